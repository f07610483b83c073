/*
 * Shows a two-button prompt that moves between a Like question, a Rate request and a Suggest
 * offer, as chosen by curMode. onCreate inflates the layout, resizes it on wide screens and wires
 * both buttons. requestViewsContent then fills the tips, button visuals and header image for the
 * current mode, and it runs again whenever a click changes the mode. Clicks record the answer
 * through RateAgent's persisted flags and close through RateAgent.cancelRateDialog, which acts on
 * the dialog that RateAgent holds.
 */
package org.cyvirix.lib.rate.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.cyvirix.lib.bitmap.BitmapUtil;
import org.cyvirix.lib.feedback.Feedback;
import org.cyvirix.lib.rate.RateAgent;
import org.cyvirix.lib.store.StoreUtil;
import org.cyvirix.lib.sysoperation.R;
import org.cyvirix.lib.sysutillib.ScreenInfoUtil;

public class RateDialog extends AlertDialog {

    private TextView tips;
    private TextView leftButtonText;
    private TextView rightButtonText;
    private ImageView leftButtonImage;
    private ImageView rightButtonImage;

    private ImageView imageIcon;

    /**
     * Only the Like step's buttons change this value, moving it to Suggest or Rate.
     */
    private Mode curMode = Mode.Like;

    private Context mContext;
    
    private Feedback mFeedback;

    /**
     * When true, liking moves this same dialog on to Rate. When false, liking closes it, and the
     * Rate step uses the alternate tips string.
     */
    private boolean isLikeRateShowSameTime = true;

    public enum Mode {
    	Like,
        Rate,
        Suggest,
    }

    public RateDialog(Context context,Mode mode,Feedback feedback) {
        super(context, R.style.dialog);
        mContext = context;
        curMode = mode;
        mFeedback = feedback;
    }

    public RateDialog(Context context) {
        // The context must be an Activity, because it is cast to one to build the Feedback. Any
        // other context throws ClassCastException.
        this(context, Mode.Like,new Feedback((Activity) context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        

        int screenWidthDp = ScreenInfoUtil.screenWidthDp(mContext);

        // On screens wider than 500dp, the content's width parameter becomes 400dp in pixels. The
        // header icon below is sized to 400 by 88dp to match.
        if (screenWidthDp > 500) {
            View contentview = findViewById(R.id.rateContent);
            ViewGroup.LayoutParams para = contentview.getLayoutParams();
            para.width = ScreenInfoUtil.dip2px(mContext, 400);

            
        }

        tips = (TextView) findViewById(R.id.tips);

        leftButtonText = (TextView) findViewById(R.id.leftbuttonText);
        rightButtonText = (TextView) findViewById(R.id.rightbuttonText);

        leftButtonImage = (ImageView) findViewById(R.id.leftbuttonImage);
        rightButtonImage = (ImageView) findViewById(R.id.rightbuttonImage);

        imageIcon = (ImageView) findViewById(R.id.imageIcon);

        if (screenWidthDp > 500) {
            ViewGroup.LayoutParams para = imageIcon.getLayoutParams();
            para.width = ScreenInfoUtil.dip2px(mContext, 400);

            para.height = ScreenInfoUtil.dip2px(mContext, 88);
        }

        View leftbutton = findViewById(R.id.leftbutton);
        leftbutton.setOnClickListener(new LeftButtonClick());

        View rightbutton = findViewById(R.id.rightbutton);
        rightbutton.setOnClickListener(new RightButtonClick());
        
        // Contents are filled only after every view is found, because requestViewsContent uses all
        // of them.
        requestViewsContent();
        // The dialog is not cancelable, so back presses and outside touches leave it open and only
        // the buttons end it.
        setCancelable(false);

    }

    /**
     * The dialog owns this header bitmap. Each refresh recycles the old one before decoding the
     * next, which frees its pixel memory.
     */
    private Bitmap titleBtimap;

    public void setIsLikeRateShowSameTime(boolean isLikeRateShowSameTime) {
        this.isLikeRateShowSameTime = isLikeRateShowSameTime;
    }

    private void requestViewsContent() {
        if (curMode == Mode.Like) {
            tips.setText(R.string.rate_like);
            {
                leftButtonImage.setVisibility(View.VISIBLE);
                leftButtonText.setVisibility(View.INVISIBLE);
                rightButtonImage.setVisibility(View.VISIBLE);
                rightButtonText.setVisibility(View.INVISIBLE);
                
                // The image view is cleared before the recycle, so it never holds a recycled
                // bitmap.
                imageIcon.setImageBitmap(null);
                if (titleBtimap!= null  && !titleBtimap.isRecycled()) {
                	titleBtimap.recycle();
				}
                titleBtimap = null;

                titleBtimap = BitmapUtil.getImageFromResourceFile(
                        mContext.getResources(),
                        R.drawable.v_title_like);
    
                imageIcon.setImageBitmap(
                        (titleBtimap));
            }
        }
        if (curMode == Mode.Rate) {
            // RateAgent.active2 builds its Rate dialogs with this false, while a Like dialog left
            // at true reaches this step after a like.
            if (isLikeRateShowSameTime) {
                tips.setText(R.string.rate_5stars);
            } else {
                tips.setText(R.string.rate_5stars_2);
            }

            {
                leftButtonImage.setVisibility(View.INVISIBLE);
                rightButtonImage.setVisibility(View.INVISIBLE);

                leftButtonText.setText(R.string.rate_5stars_left);
                rightButtonText.setText(R.string.rate_5stars_right);
                leftButtonText.setVisibility(View.VISIBLE);
                rightButtonText.setVisibility(View.VISIBLE);
                imageIcon.setImageBitmap(null);
                if (titleBtimap!= null  && !titleBtimap.isRecycled()) {
                	titleBtimap.recycle();
				}
                titleBtimap = null;
                titleBtimap = BitmapUtil.getImageFromResourceFile(
                        mContext.getResources(),
                        R.drawable.v_title_go);
                
                imageIcon.setImageBitmap(
                        (titleBtimap));
            }
        }

        // Suggest reuses the Rate header image but has its own tips and button labels.
        if (curMode == Mode.Suggest) {
            tips.setText(R.string.rate_suggest);

            {
                leftButtonImage.setVisibility(View.INVISIBLE);
                rightButtonImage.setVisibility(View.INVISIBLE);

                leftButtonText.setText(R.string.rate_suggest_left);
                rightButtonText.setText(R.string.rate_suggest_right);
                leftButtonText.setVisibility(View.VISIBLE);
                rightButtonText.setVisibility(View.VISIBLE);
                
                imageIcon.setImageBitmap(null);
                if (titleBtimap!= null  && !titleBtimap.isRecycled()) {
                	titleBtimap.recycle();
				}
                titleBtimap = null;
                titleBtimap = BitmapUtil.getImageFromResourceFile(
                        mContext.getResources(),
                        R.drawable.v_title_go);
                imageIcon.setImageBitmap(
                        (titleBtimap));
            }

        }

    }

    private class LeftButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Declining at Like switches this dialog to the Suggest offer and records notLiked.
            // After that, active and active2 return false.
            if (curMode == Mode.Like) {
                curMode = Mode.Suggest;

                requestViewsContent();
                RateAgent.notLike(mContext);
            } else if (curMode == Mode.Rate) {
                // Declining to rate resets the stored counter to -6 instead of setting a flag.
                // With keyLimit 3, the counter needs nine more calls to reach 3 for active and
                // twelve to reach 6 for active2.
                StoreUtil.save(mContext, "rate", "keyusecount", String.valueOf(-6));
                RateAgent.cancelRateDialog();
            } else if (curMode == Mode.Suggest) {
                RateAgent.cancelRateDialog();
            } else {
                RateAgent.cancelRateDialog();
            }

        }
    }

    private class RightButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (curMode == Mode.Like) {
                // In same-time mode the like is recorded and the dialog stays open on the Rate
                // step. Otherwise the like is recorded and the dialog closes.
                if (isLikeRateShowSameTime) {
                    curMode = Mode.Rate;
                    requestViewsContent();
                    RateAgent.like(mContext);
                } else {
                    RateAgent.like(mContext);
                    RateAgent.cancelRateDialog();
                }
            } else {
                // Rate opens the store and Suggest starts feedback. Each persists its flag and
                // then closes the dialog through RateAgent.
                if (curMode == Mode.Rate) {
                    RateAgent.rate(mContext);
                }
                if (curMode == Mode.Suggest) {
                    RateAgent.feedback(mContext,mFeedback);
                }
            }
        }
    }

}

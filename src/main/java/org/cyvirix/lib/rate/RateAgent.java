/*
 * Decides on each call to active or active2 whether to show a like-or-rate prompt. It uses a use
 * counter and several flags that StoreUtil persists under the "rate" group. The counter is read,
 * incremented and saved before any decision. The flags are written by like, notLike, rate,
 * feedback and later, which the dialog's buttons call. A single dialog lives in a static field
 * shared by all callers and is reused until cancelRateDialog clears it.
 */
package org.cyvirix.lib.rate;

import android.content.Context;

import org.cyvirix.lib.feedback.Feedback;
import org.cyvirix.lib.otherapp.OtherApp;
import org.cyvirix.lib.rate.dialog.RateDialog;
import org.cyvirix.lib.rate.dialog.RateDialog.Mode;
import org.cyvirix.lib.store.StoreUtil;

public class RateAgent {

    /**
     * While this is non-null, active and active2 only re-show it and skip the flag checks, so it
     * must be cleared through cancelRateDialog once the prompt ends.
     */
    private static RateDialog rateDialog;
    
    /**
     * With the default of 3, the third counted call is the first that can show a prompt.
     */
    private static int keyLimit = 3;
    
    public static void setLimit(int limit)
    {
    	// This value is not persisted, so it must be set again in each run before active or
    	// active2 is called.
    	keyLimit = limit;
    }

    public static void showDialog(Context mContext,Feedback feedback) {

        rateDialog = new RateDialog(mContext, Mode.Like,feedback);
        rateDialog.show();
    }

    //一次进入显示
    public static boolean active2(Context mContext,Feedback feedback) {
        // A missing counter starts at "0" and an unparsable one falls back to 0, so either case
        // counts this call as the first use.
        String value = StoreUtil.get(mContext, "rate", "keyusecount");
        if (value == null) {
            value = "0";
        }
        int keyuseCount = 0;
        try {
            keyuseCount = Integer.valueOf(value);
        } catch (Exception e) {

        }
        // The counter advances and is saved even when an existing dialog is merely re-shown below.
        keyuseCount++;
        StoreUtil.save(mContext, "rate", "keyusecount", String.valueOf(keyuseCount));
        
        if (rateDialog != null) {
            rateDialog.show();
            return true;
        }

        boolean running = false;
        if (keyuseCount >= keyLimit) {
        	
        	// Once the user has declined at the Like step, no prompt appears again while that flag
        	// stays true.
        	boolean notLiked = notLikeAlready(mContext);
        	if(notLiked)
        	{
        		rateDialog = null;
        		return false;
        	}
        	
        	rateDialog = null;

            boolean liked = likeAlready(mContext);
            if (!liked) {
                // With same-time display off, pressing like only records the like and closes, so
                // the Rate step waits for a later call.
                rateDialog = new RateDialog(mContext, Mode.Like,feedback);
                rateDialog.setIsLikeRateShowSameTime(false);
            } else { 
                boolean rated = rateAlready(mContext);
                boolean lateredAlready = lateredAlready(mContext);
                if (!rated && !lateredAlready) {
                    // The Rate step needs three more uses than the Like step. With keyLimit 3 it
                    // first appears on the sixth counted call.
                    if (keyuseCount >= keyLimit +3) {
                        rateDialog = new RateDialog(mContext, Mode.Rate,feedback);
                        rateDialog.setIsLikeRateShowSameTime(false);
                    }
                } 
                else 
                {
                    rateDialog = null;
                }

            } 
           
            if (rateDialog != null) {
               rateDialog.show();
               running = true;
            }
        }
        return running;

    }
    
    //只有一次机会看是否喜欢
    public static boolean active(Context mContext,Feedback feedback) {
        String value = StoreUtil.get(mContext, "rate", "keyusecount");
        if (value == null) {
            value = "0";
        }
        int keyuseCount = 0;
        try {
            keyuseCount = Integer.valueOf(value);
        } catch (Exception e) {

        }
        keyuseCount++;
        StoreUtil.save(mContext, "rate", "keyusecount", String.valueOf(keyuseCount));
        
        if (rateDialog != null) {
            rateDialog.show();
            return true;
        }

        boolean running = false;
        if (keyuseCount >= keyLimit) {
        	
        	
        	boolean notLiked = notLikeAlready(mContext);
        	if(notLiked)
        	{
        		rateDialog = null;
        		return false;
        	}

            boolean liked = likeAlready(mContext);
            if (!liked) {
                // This Like dialog keeps its default same-time mode, so pressing like moves the
                // same prompt on to the Rate step.
                rateDialog = new RateDialog(mContext, Mode.Like,feedback);
            } else { 
                boolean rated = rateAlready(mContext);
                if (!rated) {

                    if (keyuseCount >= keyLimit) {
                        rateDialog = new RateDialog(mContext, Mode.Rate,feedback);
                    }

                    // This assignment overrides the one above, so once the user has liked and not
                    // rated, the prompt depends only on the latered flag.
                    boolean latered = lateredAlready(mContext);
                    if (!latered) {
                        rateDialog = new RateDialog(mContext, Mode.Rate,feedback);
                    } else {
                        rateDialog = null;
                    }
                } else {
                    rateDialog = null;

                }
            }
            if (rateDialog != null) {
                rateDialog.show();
                running = true;
            }
        }
        return running;

    }

    /**
     * Nulling the field lets the next active call evaluate the flags again instead of re-showing a
     * finished dialog.
     */
    public static void cancelRateDialog() {
        if (rateDialog != null) {
            rateDialog.cancel();
        }
        rateDialog = null;
    }

    //已经喜欢过的标志位
    public static boolean likeAlready(Context mContext) {
        // Each flag reader stores "false" the first time the key is absent. Any value other than
        // "true", ignoring case, counts as false.
        String value = StoreUtil.get(mContext, "rate", "liked");
        if (value == null) {
            value = "false";
            StoreUtil.save(mContext, "rate", "liked", "false");
        }
        return Boolean.valueOf(value).booleanValue();
    }

    public static void like(Context mContext) {
        StoreUtil.save(mContext, "rate", "liked", "true");
    }

    //已经不喜欢过标志位判断
    public static boolean notLikeAlready(Context mContext)
    {
    	String value = StoreUtil.get(mContext, "rate", "notLiked");
        if (value == null) {
            value = "false";
            StoreUtil.save(mContext, "rate", "notLiked", "false");
        }
        return Boolean.valueOf(value).booleanValue();
    }
    //设置为不喜欢
    public static void notLike(Context mContext)
    {
    	StoreUtil.save(mContext, "rate", "notLiked", "true");
    	
    }
    
    //已经评分标志位
    public static boolean rateAlready(Context mContext) {
        String value = StoreUtil.get(mContext, "rate", "rated");
        if (value == null) {
            value = "false";
            StoreUtil.save(mContext, "rate", "rated", "false");
        }
        return Boolean.valueOf(value).booleanValue();
    }

    /**
     * The rated flag is saved first, so later calls skip the Rate step. The package name selects
     * this app's own store listing.
     */
    public static void rate(Context mContext) {
        StoreUtil.save(mContext, "rate", "rated", "true");
        OtherApp.openInMarket(mContext, mContext.getPackageName());
        cancelRateDialog();
    }

    //已经意见反馈标志位
    public static boolean feedbackAlready(Context mContext) {
        String value = StoreUtil.get(mContext, "rate", "feedbacked");
        if (value == null) {
            value = "false";
            StoreUtil.save(mContext, "rate", "feedbacked", "false");
        }
        return Boolean.valueOf(value).booleanValue();
    }

    public static void feedback(Context mContext,Feedback feedback) {
        StoreUtil.save(mContext, "rate", "feedbacked", "true");
        // The feedback must not be null here.
        feedback.startFeedback();
        cancelRateDialog();
    }

    //已经后续评论标志位
    public static boolean lateredAlready(Context mContext) {
        String value = StoreUtil.get(mContext, "rate", "latered");
        if (value == null) {
            value = "false";
            StoreUtil.save(mContext, "rate", "latered", "false");
        }
        return Boolean.valueOf(value).booleanValue();
    }

    public static void later(Context mContext) {
        // In both active paths, latered suppresses the Rate prompt until notLater clears it.
        StoreUtil.save(mContext, "rate", "latered", "true");
        cancelRateDialog();
    }
    
    //后续评论标志位设置为false
    public static void notLater(Context mContext)
    {
    	StoreUtil.save(mContext, "rate", "latered", "false");
    }

}

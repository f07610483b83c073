/*
 * Supplies the eye resources to a grid, one EyesGridIconItemView per cell, with each cell sized
 * from the screen width. initData must run after setContext and fills the list from EyesManager.
 * getView binds views and records in bitmapHash which view shows which position. The fragment's
 * download and unlock calls reach visible cells through that map, and clearAll releases the
 * bitmaps of every tracked view.
 */
package com.miribex.instaface.activity.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.miribex.instaface.resource.manager.EyesManager;
import com.miribex.instaface.resource.res.EyesRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.cyvirix.lib.sysutillib.PreferencesUtil;
import org.cyvirix.lib.sysutillib.ScreenInfoUtil;

public class EyesGridAdapter extends BaseAdapter {
    /**
     * A grid position equals the index in this list.
     */
    List<EyesRes> mItems = new ArrayList<EyesRes>();
    private Context mContext;

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Appends in manager order without clearing first, so a second call would list each resource
     * twice.
     */
    public void initData() {
        EyesManager resManager = new EyesManager(mContext);
        resManager.init();
        int nLen = resManager.getCount();
        for (int i = 0; i < nLen; i++) {
            mItems.add((EyesRes) resManager.getRes(i));
        }
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Maps a position to the view that shows it. A recycled view is taken off its old position
     * when it is bound to a new one.
     */
    HashMap<Integer, EyesGridIconItemView> bitmapHash = new HashMap<Integer, EyesGridIconItemView>();

    public void clearAll() {

        // Only the views' bitmaps are released; the map entries stay.
        Iterator i = bitmapHash.values().iterator();
        while (i.hasNext()) {
            EyesGridIconItemView imageView = (EyesGridIconItemView) i.next();
            imageView.clear();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view is cleared first, so its old bitmap is recycled before the new item is
        // bound.
        if (convertView == null) {
            convertView = new EyesGridIconItemView(mContext);
        } else {
            EyesGridIconItemView v = (EyesGridIconItemView) convertView;
            v.clear();
        }
        EyesGridIconItemView v = (EyesGridIconItemView) convertView;
        // The width is the screen width less 40dp, and the height is width / 4.04. On a 1080px
        // screen where 40dp is 120px, that gives 960 by 237 (960 / 4.04 = 237.6, truncated).
        int dstWight = ScreenInfoUtil.screenWidth(mContext) - ScreenInfoUtil.dip2px(mContext, 40);
        int dstHeight = (int) ((float) dstWight / 4.04f);
        ViewGroup.LayoutParams ly = v.getLayoutParams();
        if (ly == null) {
            ly = new AbsListView.LayoutParams(dstWight, dstHeight);
            v.setLayoutParams(ly);
        } else {
            ly.width = dstWight;
            ly.height = dstHeight;
        }
        v.setDataItem(mItems.get(position));
        // Dropping the view's earlier key before adding the new one keeps each view under at most
        // one position, so updates for a scrolled-away position never reach a cell now showing
        // another item.
        bitmapHash.values().remove(v);
        bitmapHash.put(position, v);
        return convertView;
    }

    /**
     * A position with no view is skipped; its item shows its current state when it is bound
     * again.
     */
    public void setViewInDownloading(int pos) {
        EyesGridIconItemView v = bitmapHash.get(pos);
        if (v != null)
            v.setDownloading();
    }

    public void setViewInDownloadOk(int myPos) {
        EyesGridIconItemView v = bitmapHash.get(myPos);
        if (v != null)
            v.setDownloadOK();
    }

    public void setViewInDownloadFail(int myPos) {
        EyesGridIconItemView v = bitmapHash.get(myPos);
        if (v != null)
            v.setDownloadFailed();
    }

    /**
     * Stores "unlock" under the item's name and the "lock" key. Any non-null value read back makes
     * the fragment and the item view treat the item as unlocked. A visible cell is rebound so its
     * lock icon hides at once.
     */
    public void unLock(int pos){
        // Remember the unlock so the item stays unlocked next time
        PreferencesUtil.save(mContext,mItems.get(pos).getName(),"lock","unlock");
        EyesGridIconItemView v = bitmapHash.get(pos);
        if (v != null)
            v.setDataItem(mItems.get(pos));
    }
}

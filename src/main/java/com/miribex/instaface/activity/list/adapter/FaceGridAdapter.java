/*
 * Supplies the face resources to a grid, one GridIconItemView per cell. initData, called after
 * setContext, loads every resource from FaceManager. getView binds a view to each position and
 * records it in bitmapHash. Download and unlock calls from the fragment reach visible cells
 * through that map, and clearAll calls clear on each tracked view.
 */
package com.miribex.instaface.activity.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.miribex.instaface.resource.manager.FaceManager;
import com.miribex.instaface.resource.res.FacesRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.cyvirix.lib.sysutillib.PreferencesUtil;

public class FaceGridAdapter extends BaseAdapter {

    public enum FrameDataType {
        SIMPLE,
        ASSERT
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * A grid position equals the index in this list.
     */
    List<FacesRes> mItems = new ArrayList<FacesRes>();
    private Context mContext;

    /**
     * Appends without clearing first, so calling it twice would list each resource twice.
     */
    public void initData() {
        FaceManager resManager = new FaceManager(mContext);
        resManager.init();
        int nLen = resManager.getCount();
        for (int i = 0; i < nLen; i++) {
            mItems.add((FacesRes) resManager.getRes(i));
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
    HashMap<Integer, GridIconItemView> bitmapHash = new HashMap<Integer, GridIconItemView>();

    public void clearAll() {

        Iterator i = bitmapHash.values().iterator();
        while (i.hasNext()) {
            GridIconItemView imageView = (GridIconItemView) i.next();
            imageView.clear();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view is cleared before the new item is bound to it.
        if (convertView == null) {
            convertView = new GridIconItemView(mContext);
        } else {
            GridIconItemView v = (GridIconItemView) convertView;
            v.clear();
        }
        GridIconItemView v = (GridIconItemView) convertView;
        v.setDataItem(mItems.get(position));
        // Dropping the view's old key first keeps each view under at most one position, so status
        // updates for a scrolled-away position never reach a cell now showing another item.
        bitmapHash.values().remove(v);
        bitmapHash.put(position, v);
        return convertView;
    }

    /**
     * A position with no view is skipped; its item shows its current state when it is bound
     * again.
     */
    public void setViewInDownloading(int pos) {
        GridIconItemView v = bitmapHash.get(pos);
        if (v != null)
            v.setDownloading();
    }

    public void setViewInDownloadOk(int myPos) {
        GridIconItemView v = bitmapHash.get(myPos);
        if (v != null)
            v.setDownloadOK();
    }

    public void setViewInDownloadFail(int myPos) {
        GridIconItemView v = bitmapHash.get(myPos);
        if (v != null)
            v.setDownloadFailed();
    }

    /**
     * Stores "unlock" under the item's name and the "lock" key, so a later read of that key finds
     * a value. A visible cell is rebound to refresh how it looks.
     */
    public void unLock(int pos){
        // Remember the unlock so the item stays unlocked next time
        PreferencesUtil.save(mContext,mItems.get(pos).getName(),"lock","unlock");
        GridIconItemView v = bitmapHash.get(pos);
        if (v != null)
            v.setDataItem(mItems.get(pos));
    }
}

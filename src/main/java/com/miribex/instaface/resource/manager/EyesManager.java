/*
 * Builds and serves the fixed catalogue of face resources for the picker. init fills resList in
 * display order through two initAssetItem overloads. With an image path the item's image is a
 * bundled asset; without one the image is marked online and has no file name yet. The WBManager
 * methods then read that list by position or by name, so init must run before any lookup, or the
 * count is zero.
 */
package com.miribex.instaface.resource.manager;

import android.content.Context;

import com.miribex.instaface.resource.res.EyesRes;

import java.util.ArrayList;
import java.util.List;

import org.cyvirix.lib.resource.WBImageRes;
import org.cyvirix.lib.resource.WBRes;
import org.cyvirix.lib.resource.manager.WBManager;

public class EyesManager implements WBManager
{
	/**
	 * Filled only by init; calling init again appends a second copy of every entry, and name
	 * lookups would still return the first.
	 */
	List<EyesRes> resList = new ArrayList<EyesRes>();
	Context mContext;
	public EyesManager(Context context){
		mContext = context;
	}
	
	
	public void init() {
		// Uses the image-path overload with an empty path, so this entry's image is typed as a
		// bundled asset while naming no file.
		resList.add(initAssetItem("face.custom", "face/gallery.png", "", true));
		
		/*
		 * big_animals
		 */
		resList.add(initAssetItem("face.big.tiger.tiger1", "face/big/tiger/tiger1_icon.jpg", "face/big/tiger/tiger1.jpg", true));
		resList.add(initAssetItem("face.big.tiger.tiger2", "face/big/tiger/tiger2_icon.jpg", "face/big/tiger/tiger2.jpg", true));
		resList.add(initAssetItem("face.big.lion.lion1", "face/big/lion/lion1_icon.jpg", "face/big/lion/lion1.jpg", true));
		// Entries without an image path become online items; their icon is still read from assets.
		resList.add(initAssetItem("face.big.lion.lion2", "face/big/lion/lion2_icon.jpg", true));
		resList.add(initAssetItem("face.big.lion.lion3", "face/big/lion/lion3_icon.jpg", true));
		resList.add(initAssetItem("face.big.leopard.leopard1", "face/big/leopard/leopard1_icon.jpg", "face/big/leopard/leopard1.jpg", true));
		resList.add(initAssetItem("face.big.leopard.leopard2", "face/big/leopard/leopard2_icon.jpg", "face/big/leopard/leopard2.jpg", true));
		resList.add(initAssetItem("face.big.leopard.leopard3", "face/big/leopard/leopard3_icon.jpg", true));
		resList.add(initAssetItem("face.big.bear.panda1", "face/big/bear/panda1_icon.jpg", "face/big/bear/panda1.jpg", true));
		resList.add(initAssetItem("face.big.bear.bear1", "face/big/bear/bear1_icon.jpg", "face/big/bear/bear1.jpg", true));
		resList.add(initAssetItem("face.big.bear.bear2", "face/big/bear/bear2_icon.jpg", true));
		resList.add(initAssetItem("face.big.wolf.fox1", "face/big/wolf/fox1_icon.jpg", "face/big/wolf/fox1.jpg", true));
		resList.add(initAssetItem("face.big.wolf.wolf2", "face/big/wolf/wolf1_icon.jpg", "face/big/wolf/wolf1.jpg", true));
		resList.add(initAssetItem("face.big.wolf.wolf1", "face/big/wolf/wolf2_icon.jpg", true));
		
		
		resList.add(initAssetItem("face.dog.dog1", "face/dog/dog1_icon.jpg",true));
		resList.add(initAssetItem("face.dog.dog2", "face/dog/dog2_icon.jpg", true));
		resList.add(initAssetItem("face.dog.dog3", "face/dog/dog3_icon.jpg", true));
		resList.add(initAssetItem("face.cat.cat1", "face/cat/cat1_icon.jpg", "face/cat/cat1.jpg", true));
		resList.add(initAssetItem("face.cat.cat2", "face/cat/cat2_icon.jpg", true));
		resList.add(initAssetItem("face.cat.cat3", "face/cat/cat3_icon.jpg", "face/cat/cat3.jpg", true));
		resList.add(initAssetItem("face.cat.cat4", "face/cat/cat4_icon.jpg", true));
		resList.add(initAssetItem("face.cat.cat5", "face/cat/cat5_icon.jpg", true));
		resList.add(initAssetItem("face.cat.cat6", "face/cat/cat6_icon.jpg", true));
		resList.add(initAssetItem("face.cat.cat7", "face/cat/cat7_icon.jpg", true));
		resList.add(initAssetItem("face.cat.cat8", "face/cat/cat8_icon.jpg", true));
		resList.add(initAssetItem("face.cat.cat9", "face/cat/cat9_icon.jpg", true));
		resList.add(initAssetItem("face.cat.cat10", "face/cat/cat10_icon.jpg", true));
		resList.add(initAssetItem("face.monkey.monkey1", "face/monkey/monkey1_icon.jpg", "face/monkey/monkey1.jpg", true));
		resList.add(initAssetItem("face.monkey.monkey2", "face/monkey/monkey2_icon.jpg", "face/monkey/monkey2.jpg", true));
		resList.add(initAssetItem("face.monkey.monkey3", "face/monkey/monkey3_icon.jpg", true));
		resList.add(initAssetItem("face.monkey.monkey4", "face/monkey/monkey4_icon.jpg", true));
		
		
		resList.add(initAssetItem("face.bird.bird1", "face/bird/bird1_icon.jpg", "face/bird/bird1.jpg", true));
		resList.add(initAssetItem("face.bird.bird2", "face/bird/bird2_icon.jpg", true));
		resList.add(initAssetItem("face.bird.bird3", "face/bird/bird3_icon.jpg", true));
		
		resList.add(initAssetItem("face.other.alpaca", "face/other/alpaca_icon.jpg", true));
		resList.add(initAssetItem("face.other.cow", "face/other/cow_icon.jpg", true));
		resList.add(initAssetItem("face.other.elephant", "face/other/elephant_icon.jpg", true));
		resList.add(initAssetItem("face.other.horse", "face/other/horse_icon.jpg", true));
		resList.add(initAssetItem("face.other.koala", "face/other/koala_icon.jpg", true));
		resList.add(initAssetItem("face.other.licat", "face/other/licat_icon.jpg", true));
		resList.add(initAssetItem("face.other.rabbit", "face/other/rabbit_icon.jpg", true));
		resList.add(initAssetItem("face.other.redpanda", "face/other/redpanda_icon.jpg", true));
		
		
		resList.add(initAssetItem("face.cold.cold1", "face/cold/cold1_icon.jpg", true));
		resList.add(initAssetItem("face.cold.cold2", "face/cold/cold2_icon.jpg", true));
		resList.add(initAssetItem("face.cold.cold3", "face/cold/cold3_icon.jpg", true));
		
	}
	
	/**
	 * The icon always comes from assets; the image is typed online and no image file name is set
	 * here, so it stays unset until something supplies one.
	 */
	protected EyesRes initAssetItem(String name, String iconName, boolean lock){
		EyesRes item = new EyesRes();
		item.setContext(mContext);
		item.setName(name);
		item.setIconFileName(iconName);
		item.setIconType(WBRes.LocationType.ASSERT);
		item.setLock(lock);
		item.setImageType(WBRes.LocationType.ONLINE);
		return item;
	}
	
	/**
	 * Both icon and image are asset paths here, so these items need no download.
	 */
	protected EyesRes initAssetItem(String name, String iconName, String imageName,boolean lock){
		EyesRes item = new EyesRes();
		item.setContext(mContext);
		item.setName(name);
		item.setIconFileName(iconName);
		item.setIconType(WBRes.LocationType.ASSERT);
		item.setLock(lock);
		item.setImageFileName(imageName);
		item.setImageType(WBRes.LocationType.ASSERT);
		return item;
	}


	@Override
	public boolean isRes(String name) {
		return false;
	}

	@Override
	public WBImageRes getRes(int pos) {
		return resList.get(pos);
	}

	@Override
	public int getCount() {
		return resList.size();
	}

	@Override
	public WBRes getRes(String name) {
		WBRes res = null;
		for(int i=0;i<resList.size();i++){
			WBRes r = resList.get(i);
			if(r.getName().compareTo(name)==0){
				res = r;
				break;
			}
		}
		return res;
	}
}

/*
 * Builds a fixed, in-memory catalogue of face entries and serves it through the WBManager lookups
 * by position and by name. The list starts empty, so init must run before getCount or getRes
 * return anything, and each call to init appends the whole set again. Every entry comes from one
 * of the two initAssetItem builders, which both hand it the Context given to the constructor and
 * always mark its icon as an asset. The builder chosen decides whether the full image is an asset
 * file or is marked online. Positions follow the order of the add calls in init, so reordering
 * them changes what getRes(int) returns for a given index.
 */
package com.miribex.instaface.resource.manager;

import android.content.Context;

import com.miribex.instaface.resource.res.FacesRes;

import java.util.ArrayList;
import java.util.List;

import org.cyvirix.lib.resource.WBImageRes;
import org.cyvirix.lib.resource.WBRes;
import org.cyvirix.lib.resource.manager.WBManager;

public class FaceManager implements WBManager {

	/**
	 * Passed to each entry by both builders, so every entry shares this one Context.
	 */
	Context mContext;

	public FaceManager(Context context) {
		mContext = context;
	}

	/**
	 * Keeps entries in insertion order; after init, index 0 is the gallery entry and index 1 the
	 * camera entry.
	 */
	List<FacesRes> resList = new ArrayList<FacesRes>();

	/**
	 * All entries are created unlocked. The four-argument form is used only where a full image
	 * file exists in assets; the rest get just an icon and an online image type.
	 */
	public void init() {
		// The custom gallery and camera entries go through the four-argument builder with an empty
		// image name, so their image type is ASSERT. FacesRes checks for the face.custom name
		// prefix, so these show their icon instead of loading that image.
		resList.add(initAssetItem("face.custom.gallery",
				"face/gallery.png", "", false));
		resList.add(initAssetItem("face.custom.camera",
				"face/camera.png", "", false));

		resList.add(initAssetItem("face.big.tiger.tiger1",
				"face/big/tiger/tiger1_icon.jpg", "face/big/tiger/tiger1.jpg", false));
		resList.add(initAssetItem("face.big.tiger.tiger2",
				"face/big/tiger/tiger2_icon.jpg","face/big/tiger/tiger2.jpg", false));
		resList.add(initAssetItem("face.big.tiger.tiger3",
				"face/big/tiger/tiger3_icon.jpg", false));
		resList.add(initAssetItem("face.big.tiger.tiger4",
				"face/big/tiger/tiger4_icon.jpg", false));
		resList.add(initAssetItem("face.big.lion.lion1",
				"face/big/lion/lion1_icon.jpg", "face/big/lion/lion1.jpg", false));
		resList.add(initAssetItem("face.big.lion.lion2",
				"face/big/lion/lion2_icon.jpg",false));
		resList.add(initAssetItem("face.big.lion.lion3",
				"face/big/lion/lion3_icon.jpg", false));
		resList.add(initAssetItem("face.big.lion.lion4",
				"face/big/lion/lion4_icon.jpg",false));
		
		resList.add(initAssetItem("face.big.leopard.leopard1",
				"face/big/leopard/leopard1_icon.jpg", "face/big/leopard/leopard1.jpg", false));
		resList.add(initAssetItem("face.big.leopard.leopard2",
				"face/big/leopard/leopard2_icon.jpg", "face/big/leopard/leopard2.jpg", false));
		resList.add(initAssetItem("face.big.bear.panda1",
				"face/big/bear/panda1_icon.jpg", "face/big/bear/panda1.jpg", false));
		
		resList.add(initAssetItem("face.big.bear.bear1",
				"face/big/bear/bear1_icon.jpg","face/big/bear/bear1.jpg", false));
		resList.add(initAssetItem("face.big.bear.bear2",
				"face/big/bear/bear2_icon.jpg", false));
		resList.add(initAssetItem("face.big.wolf.fox1", "face/big/wolf/fox1_icon.jpg",  "face/big/wolf/fox1.jpg",false));
		resList.add(initAssetItem("face.big.wolf.wolf2",
				"face/big/wolf/wolf1_icon.jpg","face/big/wolf/wolf1.jpg", false));
		resList.add(initAssetItem("face.big.wolf.wolf1",
				"face/big/wolf/wolf2_icon.jpg", false));
		resList.add(initAssetItem("face.dog.dog1", "face/dog/dog1_icon.jpg", false));
		resList.add(initAssetItem("face.dog.dog2", "face/dog/dog2_icon.jpg", false));
		resList.add(initAssetItem("face.dog.dog3", "face/dog/dog3_icon.jpg", false));
		resList.add(initAssetItem("face.dog.dog4", "face/dog/dog4_icon.jpg", false));
		resList.add(initAssetItem("face.dog.dog5", "face/dog/dog5_icon.jpg", false));
		resList.add(initAssetItem("face.dog.dog6", "face/dog/dog6_icon.jpg",false));
		resList.add(initAssetItem("face.cat.cat1", "face/cat/cat1_icon.jpg","face/cat/cat1.jpg", false));
		resList.add(initAssetItem("face.cat.cat2", "face/cat/cat2_icon.jpg", false));
		resList.add(initAssetItem("face.cat.cat3", "face/cat/cat3_icon.jpg","face/cat/cat3.jpg", false));
		resList.add(initAssetItem("face.cat.cat4", "face/cat/cat4_icon.jpg", false));
		resList.add(initAssetItem("face.cat.cat5", "face/cat/cat5_icon.jpg", false));
		resList.add(initAssetItem("face.cat.cat6", "face/cat/cat6_icon.jpg", false));
		resList.add(initAssetItem("face.cat.cat7", "face/cat/cat7_icon.jpg",false));
		resList.add(initAssetItem("face.cat.cat8", "face/cat/cat8_icon.jpg", false));
		resList.add(initAssetItem("face.cat.cat9", "face/cat/cat9_icon.jpg", false));
		resList.add(initAssetItem("face.cat.cat10", "face/cat/cat10_icon.jpg", false));
		resList.add(initAssetItem("face.monkey.monkey1", "face/monkey/monkey1_icon.jpg", "face/monkey/monkey1.jpg", false));
		resList.add(initAssetItem("face.monkey.monkey2", "face/monkey/monkey2_icon.jpg", "face/monkey/monkey2.jpg", false));
		resList.add(initAssetItem("face.monkey.monkey3", "face/monkey/monkey3_icon.jpg", false));
		resList.add(initAssetItem("face.monkey.monkey4", "face/monkey/monkey4_icon.jpg", false));

		resList.add(initAssetItem("face.bird.bird1",
				"face/bird/bird1_icon.jpg", "face/bird/bird1.jpg",false));
		resList.add(initAssetItem("face.bird.bird2",
				"face/bird/bird2_icon.jpg",false));

		resList.add(initAssetItem("face.other.alpaca", "face/other/alpaca_icon.jpg", false));
		resList.add(initAssetItem("face.other.alpaca1", "face/other/alpaca1_icon.jpg", false));
		resList.add(initAssetItem("face.other.cow", "face/other/cow_icon.jpg", false));
		resList.add(initAssetItem("face.other.elephant", "face/other/elephant_icon.jpg", false));
		resList.add(initAssetItem("face.other.horse",
				"face/other/horse_icon.jpg",false));
		resList.add(initAssetItem("face.other.horse1",
				"face/other/horse1_icon.jpg", false));
		resList.add(initAssetItem("face.other.koala", "face/other/koala_icon.jpg", false));
		resList.add(initAssetItem("face.other.licat", "face/other/licat_icon.jpg", false));
		resList.add(initAssetItem("face.other.rabbit",
				"face/other/rabbit_icon.jpg",false));
		resList.add(initAssetItem("face.other.redpanda",
				"face/other/redpanda_icon.jpg", false));
		resList.add(initAssetItem("face.cold.cold1", "face/cold/cold1_icon.jpg", false));
		resList.add(initAssetItem("face.cold.cold2", "face/cold/cold2_icon.jpg", false));
		resList.add(initAssetItem("face.cold.cold3", "face/cold/cold3_icon.jpg",false));
		resList.add(initAssetItem("face.cold.shark1", "face/cold/shark1_icon.jpg", false));
	}

	/**
	 * 只有图标的素材，图片类型为在线
	 * 
	 * @param name
	 * @param icon
	 * @param lock
	 */
	protected FacesRes initAssetItem(String name, String icon, boolean lock) {
		// Each call creates a new object, so calling init twice gives distinct entries with equal
		// names.
		FacesRes item = new FacesRes();
		item.setContext(mContext);
		item.setName(name);
		item.setIconFileName(icon);
		item.setIconType(WBRes.LocationType.ASSERT);
		item.setLock(lock);
		// Only the icon is local. Marking the image ONLINE makes FacesRes.getIconBitmap use the
		// icon instead of decoding an asset image.
		item.setImageType(WBRes.LocationType.ONLINE);
		return item;
	}

	/**
	 * Builds an entry with both icon and full image read from the asset paths given.
	 */
	protected FacesRes initAssetItem(String name, String icon, String imageName,
			boolean lock) {
		FacesRes item = new FacesRes();
		item.setContext(mContext);
		item.setName(name);
		item.setIconFileName(icon);
		item.setIconType(WBRes.LocationType.ASSERT);
		item.setLock(lock);
		item.setImageFileName(imageName);
		// With an ASSERT image type, FacesRes.getIconBitmap shows this image file rather than the
		// icon, unless the name starts with face.custom.
		item.setImageType(WBRes.LocationType.ASSERT);
		return item;
	}

	@Override
	public int getCount() {
		// Zero before init runs, and twice the catalogue size after two init calls.
		return resList.size();
	}

	@Override
	public boolean isRes(String name) {
		// Returns false for every name, whatever the list holds; look entries up by name with
		// getRes(String) instead.
		return false;
	}

	@Override
	public WBImageRes getRes(int pos) {
		// Backed by ArrayList.get, so a position below zero or not less than getCount throws
		// IndexOutOfBoundsException.
		return resList.get(pos);
	}

	@Override
	public WBRes getRes(String name) {
		// A linear scan that returns the first entry whose name matches exactly. It returns null
		// when nothing matches, for example before init has run.
		WBRes res = null;
		for (int i = 0; i < resList.size(); i++) {
			WBRes r = resList.get(i);
			// compareTo returns 0 only for equal strings. A null name throws NullPointerException
			// here as soon as the list holds any entry.
			if (r.getName().compareTo(name) == 0) {
				res = r;
				break;
			}
		}
		return res;
	}

}

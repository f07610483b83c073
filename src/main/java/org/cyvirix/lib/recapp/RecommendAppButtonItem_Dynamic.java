/*
 * Turns a JSON object whose "data" array holds one object per recommended app into a list of
 * button items, each a plain holder of string fields. fromJson walks the array in order, creates
 * one item per element and copies each known key through the matching setter. A field stays null
 * when its key is absent or JSON null. The getters and setters hold no logic, so callers can build
 * or adjust items by hand after parsing, which listOrder needs because the parser never fills it.
 * An empty array or any failure yields null rather than a partial or empty list.
 */
package org.cyvirix.lib.recapp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mutable record for one recommended app; every field starts null and keeps that value unless a
 * setter or fromJson assigns one.
 */
public class RecommendAppButtonItem_Dynamic {
    private String beRecAppName = null;
    private String beRecAppPackageName = null;
    private String beRecAppStartActivity = null;
    /**
     * Filled by fromJson from the JSON key "iconSquarePath", not from a key named iconPath.
     */
    private String iconPath = null;
    private String iconRoundPath = null;
    private String iconOtherPath = null;
    /**
     * fromJson does not read this field, so it is null on parsed items until setListOrder is
     * called.
     */
    private String listOrder = null;//当前会用到的位置
    private String imagePath = null;
    private String appText = null;
    private String okBtnText = null;
    private String cancelBtnText = null;
    private String idFlag = null;
    /**
     * Kept as the raw JSON string with no numeric parsing, so comparing two values as strings puts
     * "10" before "2".
     */
    private String beRecOrder = null;
    /**
     * backup1 to backup4 are copied from the same-named JSON keys with no further handling.
     */
    private String backup1 = null;
    private String backup2 = null;
    private String backup3 = null;
    private String backup4 = null;


    public void setBeRecAppName(String value) {
        beRecAppName = value;
    }

    public String getBeRecAppName() {
        return beRecAppName;
    }

    public void setBeRecAppPackageName(String value) {
        beRecAppPackageName = value;
    }

    public String getBeRecAppPackageName() {
        return beRecAppPackageName;
    }

    public void setBeRecAppStartActivity(String value) {
        beRecAppStartActivity = value;
    }

    public String getBeRecAppStartActivity() {
        return beRecAppStartActivity;
    }


    public void setAppText(String value) {
        appText = value;
    }

    public String getAppText() {
        return appText;
    }

    public void setOkBtnText(String value) {
        okBtnText = value;
    }

    public String getOkBtnText() {
        return okBtnText;
    }

    public void setCancelBtnText(String value) {
        cancelBtnText = value;
    }

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public void setIdFlag(String value) {
        idFlag = value;
    }

    public String getIdFlag() {
        return idFlag;
    }

    public void setIconPath(String value) {
        iconPath = value;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconRoundPath(String value) {
        iconRoundPath = value;
    }

    public String getIconRoundPath() {
        return iconRoundPath;
    }

    public void setIconOtherPath(String value) {
        iconOtherPath = value;
    }

    public String getIconOtherPath() {
        return iconOtherPath;
    }

    public void setListOrder(String value) {
        listOrder = value;
    }

    public String getListOrder() {
        return listOrder;
    }

    public void setImagePath(String value) {
        imagePath = value;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setBeRecOrder(String value) {
        beRecOrder = value;
    }

    public String getBeRecOrder() {
        return beRecOrder;
    }


    public void setBackup1(String value) {
        backup1 = value;
    }

    public String getBackup1() {
        return backup1;
    }

    public void setBackup2(String value) {
        backup2 = value;
    }

    public String getBackup2() {
        return backup2;
    }

    public void setBackup3(String value) {
        backup3 = value;
    }

    public String getBackup3() {
        return backup3;
    }

    public void setBackup4(String value) {
        backup4 = value;
    }

    public String getBackup4() {
        return backup4;
    }


    /**
     * Returns one item per element of the "data" array, in array order, or null. The whole loop
     * sits in one try block, so a single element that fails to read discards every item already
     * built.
     */
    public static List<RecommendAppButtonItem_Dynamic> fromJson(JSONObject json_base) {
        JSONObject json;
        RecommendAppButtonItem_Dynamic item;
        try {
            String name;
            // A missing "data" key or a value that is not an array makes getJSONArray throw, and
            // the catch below turns that into null.
            JSONArray jsn_array = json_base.getJSONArray("data");
            if (jsn_array == null) {
                return null;
            }
            int size = jsn_array.length();
            // An empty array returns null, not an empty list, so callers get the same result for
            // no items and for a parse failure.
            if (size <= 0) {
                return null;
            }
            List<RecommendAppButtonItem_Dynamic> stores = new ArrayList<RecommendAppButtonItem_Dynamic>();
            for (int i = 0; i < size; i++) {
                // getJSONObject throws when element i is not a JSON object, which ends the whole
                // parse through the catch below.
                json = jsn_array.getJSONObject(i);
                item = new RecommendAppButtonItem_Dynamic();

                // isNull is true both for an absent key and for an explicit JSON null, so either
                // case leaves the field at its null default; the same test guards every key below.
                if (!json.isNull("beRecAppName")) {
                    name = json.getString("beRecAppName");
                    item.setBeRecAppName(name);

                }
                if (!json.isNull("beRecAppPackageName")) {
                    String desc = json.getString("beRecAppPackageName");
                    item.setBeRecAppPackageName(desc);

                }
                if (!json.isNull("beRecAppStartActivity")) {
                    String desc = json.getString("beRecAppStartActivity");
                    item.setBeRecAppStartActivity(desc);

                }
                // The square icon key feeds iconPath, while the round and other icon keys below
                // keep their own names.
                if (!json.isNull("iconSquarePath")) {
                    String desc = json.getString("iconSquarePath");
                    item.setIconPath(desc);

                }
                if (!json.isNull("iconRoundPath")) {
                    String desc = json.getString("iconRoundPath");
                    item.setIconRoundPath(desc);

                }
                if (!json.isNull("iconOtherPath")) {
                    String desc = json.getString("iconOtherPath");
                    item.setIconOtherPath(desc);

                }
                if (!json.isNull("imagePath")) {
                    String desc = json.getString("imagePath");
                    item.setImagePath(desc);

                }
                if (!json.isNull("appText")) {
                    String desc = json.getString("appText");
                    item.setAppText(desc);

                }
                if (!json.isNull("okBtnText")) {
                    String desc = json.getString("okBtnText");
                    item.setOkBtnText(desc);

                }
                if (!json.isNull("cancelBtnText")) {
                    String desc = json.getString("cancelBtnText");
                    item.setCancelBtnText(desc);

                }
                if (!json.isNull("idFlag")) {
                    String desc = json.getString("idFlag");
                    item.setIdFlag(desc);


                }
                if (!json.isNull("beRecOrder")) {
                    String beRecOrder = json.getString("beRecOrder");
                    item.setBeRecOrder(beRecOrder);

                }
                if (!json.isNull("backup1")) {
                    String backup1 = json.getString("backup1");
                    item.setBackup1(backup1);

                }
                if (!json.isNull("backup2")) {
                    String backup2 = json.getString("backup2");
                    item.setBackup2(backup2);

                }
                if (!json.isNull("backup3")) {
                    String backup3 = json.getString("backup3");
                    item.setBackup3(backup3);

                }
                if (!json.isNull("backup4")) {
                    String backup4 = json.getString("backup4");
                    item.setBackup4(backup4);

                }
                // Each element yields exactly one item even when none of its keys are present, so
                // an element {} adds an item with all fields null.
                stores.add(item);

            }

            return stores;
        } catch (Exception e) {
            // Swallows every exception, including a NullPointerException from a null json_base,
            // and reports it only as a null result.
            return null;
        }
    }
}

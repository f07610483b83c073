/*
 * Parses the "data" array of a JSON object into a list of native-style recommendation items. These
 * add name, detail and button texts to the same launch, icon, dialog and backup strings that
 * button items carry. fromJson creates one item per array element in order and copies each
 * recognised key through its setter, and keys that are absent or JSON null leave the field null.
 * The accessors are plain field reads and writes with no checks, and listOrder is left for callers
 * to set. An empty array or any exception during parsing gives null instead of a list.
 */
package org.cyvirix.lib.recapp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one recommended app as strings only; all fields default to null, and no accessor validates
 * or trims its value.
 */
public class RecommendAppNativeItem_Dynamic {
    private String beRecAppName = null;//推荐列表人执行（启动）程序名
    private String beRecAppPackageName = null;//推荐列表人执行（启动）程序的包名
    private String beRecAppStartActivity = null;//推荐列表人执行（启动）程序的启动Activity
    /**
     * Read from the JSON key "iconPath"; this type has no round or other icon variant.
     */
    private String iconPath = null;//图标
    /**
     * Not populated by fromJson; parsed items carry null here until setListOrder assigns a
     * position.
     */
    private String listOrder = null;//当前会用到的位置
    private String imagePath = null;//图片地址
    /**
     * nameString, detailString and buttonString each come from the JSON key of the same name.
     */
    private String nameString = null;//程序名称文本
    private String detailString = null;//程序描述
    private String buttonString = null;//按钮文本
    private String appText = null;//提示框文本
    private String okBtnText = null;
    private String cancelBtnText = null;
    private String idFlag = null;
    /**
     * Stored as the raw string, so when compared as strings "10" sorts before "2" unless a caller
     * converts it.
     */
    private String beRecOrder = null;
    /**
     * The four backup fields are filled unchanged from the keys backup1 to backup4.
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

    public void setNameString(String value) {
        nameString = value;
    }

    public String getNameString() {
        return nameString;
    }

    public void setDetailString(String value) {
        detailString = value;
    }

    public String getDetailString() {
        return detailString;
    }

    public void setButtonString(String value) {
        buttonString = value;
    }

    public String getButtonString() {
        return buttonString;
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
     * Builds the list in the order of the "data" array, or returns null. Because the whole loop
     * sits in one try block, a single element that fails to read, such as a non-object entry,
     * drops all items already parsed.
     */
    public static List<RecommendAppNativeItem_Dynamic> fromJson(JSONObject json_base) {
        JSONObject json;
        RecommendAppNativeItem_Dynamic item;
        try {
            String name;
            // A missing "data" key or a value that is not an array makes getJSONArray throw, and
            // the catch turns that into null.
            JSONArray jsn_array = json_base.getJSONArray("data");
            if (jsn_array == null) {
                return null;
            }
            int size = jsn_array.length();
            // Zero elements yields null, the same result as a failure, so the return value alone
            // cannot tell an empty list from bad input.
            if (size <= 0) {
                return null;
            }
            List<RecommendAppNativeItem_Dynamic> stores = new ArrayList<RecommendAppNativeItem_Dynamic>();
            for (int i = 0; i < size; i++) {
                // Throws if element i is not an object, which ends the parse.
                json = jsn_array.getJSONObject(i);
                item = new RecommendAppNativeItem_Dynamic();

                // isNull treats a missing key and a JSON null alike, so each guarded setter below
                // runs only for a present, non-null value.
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
                if (!json.isNull("iconPath")) {
                    String desc = json.getString("iconPath");
                    item.setIconPath(desc);

                }
                if (!json.isNull("imagePath")) {
                    String desc = json.getString("imagePath");
                    item.setImagePath(desc);

                }
                // These three text keys exist only for this item type; the button item parser does
                // not read them.
                if (!json.isNull("nameString")) {
                    String desc = json.getString("nameString");
                    item.setNameString(desc);

                }
                if (!json.isNull("detailString")) {
                    String desc = json.getString("detailString");
                    item.setDetailString(desc);

                }
                if (!json.isNull("buttonString")) {
                    String desc = json.getString("buttonString");
                    item.setButtonString(desc);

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
                // An element with none of the known keys still adds an item whose fields are all
                // null.
                stores.add(item);

            }

            return stores;
        } catch (Exception e) {
            // Every exception, including a NullPointerException from a null json_base, is reported
            // only as null.
            return null;
        }
    }
}

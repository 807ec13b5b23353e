package com.cyrano.Zxxxljkjy.bean.read.info;

/**
 * A magazine or audio class in the interest-class editor; the selected flag is kept by the client.
 */
public class ClassItem {
    private int type;
    private String classId;
    private String className;
    private boolean selected;

    public ClassItem(int type, String classId, String className) {
        this.type = type;
        this.classId = classId;
        this.className = className;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

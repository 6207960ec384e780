package vn.ralrerio.main.models;

import java.io.Serializable;

/**
 * @Lưu trạng thái mở rộng của các nhóm trong danh bạ: tên nhóm và trạng thái
 */
public class ContactGroupExpands implements Serializable {
    //1. Tên nhóm
    private final String name;

    //2. Trạng thái có mở rộng hay không
    // - expanded=true: nhóm này đang mở rồi
    // - expanded=false: nhóm này đang đóng.
    private boolean expanded;

    /**
     * name is final and acts as the group's key; only the expanded flag can change, through
     * setExpanded.
     */
    public ContactGroupExpands(String name, boolean expanded) {
        this.name = name;
        this.expanded = expanded;
    }

    public String getName() {
        return name;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}

package com.ixvera.tuikit.webang.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An invitation to bring friends into a group: who invited (name, icon), the invited ids and the note.
 */
public class InvitationGroupBean implements Serializable {
    private String groupId;
    private String userName;
    private String userIcon;
    private String invitationDes;
    private List<String> ids;

    public String getGroupId() {
        return groupId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getInvitationDes() {
        return invitationDes;
    }

    public List<String> getIds() {
        return ids;
    }
}

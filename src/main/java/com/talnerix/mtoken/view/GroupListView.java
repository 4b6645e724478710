/*
 * Base view that receives a list of GroupInfo entries to show.
 */
package com.talnerix.mtoken.view;

import com.talnerix.mtoken.assistant.bean.GroupInfo;

import java.util.List;

public interface GroupListView extends BaseView {
    void showGroups(List<GroupInfo> group);
}

package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the TopOn (AnyThink) SDK (not served): which views of a self-rendered native ad are its parts. */
public class ATNativePrepareInfo {
    private View parentView;
    private List<View> clickViewList = new ArrayList<>();

    public View getParentView() {
        return parentView;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }
}

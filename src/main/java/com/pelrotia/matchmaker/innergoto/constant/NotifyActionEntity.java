package com.pelrotia.matchmaker.innergoto.constant;

import java.util.Map;

/**
 * A goto as GotoUtils dispatches it: the action (the goto URI's host) and its query parameters.
 */
public class NotifyActionEntity {
    private String action;
    private Map<String, String> params;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}

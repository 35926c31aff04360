package com.evvetra.crowdfund.view.my.document.approval.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * A name and value pair for the document status; it has no getters.
 */
public class DocumentStatus implements Serializable {

    @JsonKey("name")
    private String name;

    @JsonKey("value")
    private String value;

    public DocumentStatus() {}

}

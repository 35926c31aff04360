package com.evvetra.crowdfund.view.my.document.approval.model;

import java.io.Serializable;

import json.JsonKey;

/**
 * A name and value pair describing the agreement type; it has no getters.
 */
public class AgreementType implements Serializable {
    @JsonKey("name")
    private String name;

    @JsonKey("value")
    private String value;

    public AgreementType() {}

}

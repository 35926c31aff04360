/*
 * Name and value pair that Gson fills from a document's agreement_type object; both fields are
 * private and have no accessors.
 */
package com.evvetra.crowdfund.view.my.document.approval.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AgreementType implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public AgreementType() {}

}

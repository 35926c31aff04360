/*
 * Name and value pair filled from a document's document_status object, mirroring AgreementType;
 * the fields are private and have no accessors.
 */
package com.evvetra.crowdfund.view.my.document.approval.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DocumentStatus implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public DocumentStatus() {}

}

/*
 * One document awaiting approval, mapped by Gson from the approval response; agreement_type and
 * document_status arrive as nested objects and recipients as a list of untyped objects. Getters
 * expose only the sign URL, the title and the modified timestamp string.
 */
package com.evvetra.crowdfund.view.my.document.approval.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {
    @SerializedName("document_token")
    private String document_token;

    @SerializedName("document_title")
    private String document_title;

    @SerializedName("document_sign_url")
    private String document_sign_url;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("agreement_type")
    private AgreementType agreement_type;

    @SerializedName("document_status")
    private DocumentStatus document_status;

    /**
     * With List<Object>, each recipient stays in Gson's untyped form, such as maps for JSON
     * objects, strings and doubles.
     */
    @SerializedName("recipients")
    private List<Object> recipients;

    @SerializedName("created")
    private String created;

    @SerializedName("modified")
    private String modified;

    public Data() {}

    public String getDocumentSignUrl() {
        return document_sign_url;
    }
    public String getDocumentTitle() {
        return document_title;
    }
    public String getModified() {
        return modified;
    }
}

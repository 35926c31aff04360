/*
 * Upload response with the file URL, the file type and a message; only the URL is exposed, through
 * getFileUrl.
 */
package com.evvetra.crowdfund.view.user.model;

import com.google.gson.annotations.SerializedName;

public class UserIdentityUpload {

    @SerializedName("file_url")
    private String file_url;

    @SerializedName("file_type")
    private String file_type;

    @SerializedName("message")
    private String message;

    public String getFileUrl() {
        return file_url;
    }
}

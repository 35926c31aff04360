package com.evvetra.crowdfund.view.user.model;

import jd.c_2;

/**
 * Reply to an identity file upload; only the file URL is exposed.
 */
public class UserIdentityUpload {

    @c_2("file_url")
    private String file_url;

    @c_2("file_type")
    private String file_type;

    @c_2("message")
    private String message;

    public String getFileUrl() {
        return file_url;
    }
}

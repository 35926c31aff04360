/*
 * Third occupation tier; its parent tier-2 id is held as a string, while OccupationTier2 keeps its
 * own id as an int.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OccupationTier3 implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("occupation_tier2_id")
    public String occupation_tier2_id;

    public int getId() {
        return id;
    }
}

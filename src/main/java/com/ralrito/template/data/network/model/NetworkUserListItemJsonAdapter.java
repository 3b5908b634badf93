package com.ralrito.template.data.network.model;

import bb.PermissionBinding;

import rd.JsonCodec;

import tf.AppUtils;

public final class NetworkUserListItemJsonAdapter extends PermissionBinding {


    public NetworkUserListItemJsonAdapter(JsonCodec moshi) {

        // Construction always fails here.
        if (true) {
            AppUtils.e(null, "moshi");
            throw null;
        }

    }

    /**
     * Fixed label naming the model this adapter serves; it reads no instance state.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkUserListItem)";
    }
}

package com.ralrito.template.data.network.model;

import bb.PermissionBinding;

import rd.JsonCodec;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkUserDetailsJsonAdapter extends PermissionBinding
{

    public NetworkUserDetailsJsonAdapter(JsonCodec moshi) {

        Intrinsics.checkNotNullParameter(moshi, "moshi");

    }

    /**
     * Fixed label naming the model this adapter serves; it reads no instance state.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkUserDetails)";
    }
}

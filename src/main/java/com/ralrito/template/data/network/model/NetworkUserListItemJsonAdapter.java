/*
 * Wraps a Moshi instance only to reject null: the constructor throws if moshi is null and keeps no
 * reference, and toString returns a fixed NetworkUserListItem label.
 */
package com.ralrito.template.data.network.model;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkUserListItemJsonAdapter extends JsonAdapter {


    public NetworkUserListItemJsonAdapter(Moshi moshi) {

        Intrinsics.checkNotNullParameter(moshi, "moshi");

    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkUserListItem)";
    }
}

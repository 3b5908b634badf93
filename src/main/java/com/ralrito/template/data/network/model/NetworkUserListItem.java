/*
 * Holds one user-list entry as an immutable value of eighteen public final fields, set once by the
 * constructor after each of the sixteen String arguments is checked non-null. copy builds a new
 * instance from a full set of arguments, equals compares field by field in declaration order,
 * hashCode combines the same fields and passes 31 to each step, and toString lists them by name.
 * No state is shared between instances and no call order is required.
 */
package com.ralrito.template.data.network.model;

import app.ui.AdapterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkUserListItem
{
    /**
     * All fields are public and final, so an instance cannot change after construction, and the
     * String fields are never null for objects built through the constructor because each is
     * checked before assignment.
     */
    public final String avatarUrl;
    public final String eventsUrl;
    public final String followersUrl;
    public final String followingUrl;
    public final String gistsUrl;
    public final String gravatarId;
    public final String htmlUrl;
    /**
     * id is the only int field; equals tests it with a direct != and hashCode adds it to the
     * running value.
     */
    public final int id;
    public final String login;
    public final String nodeId;
    public final String organizationsUrl;
    public final String receivedEventsUrl;
    public final String reposUrl;
    /**
     * siteAdmin adds 1 to hashCode when true and 0 when false.
     */
    public final boolean siteAdmin;
    public final String starredUrl;
    public final String subscriptionsUrl;
    public final String type;
    public final String url;

    /**
     * Each String argument goes through Intrinsics.checkNotNullParameter with its own name before
     * any field is assigned.
     * id and siteAdmin are primitives, cannot be null and get no such call.
     */
    public NetworkUserListItem(String avatarUrl, String eventsUrl, String followersUrl, String followingUrl, String gistsUrl, String gravatarId, String htmlUrl, int id, String login, String nodeId, String organizationsUrl, String receivedEventsUrl, String reposUrl, boolean siteAdmin, String starredUrl, String subscriptionsUrl, String type, String url) {

            Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");

            Intrinsics.checkNotNullParameter(eventsUrl, "eventsUrl");

            Intrinsics.checkNotNullParameter(followersUrl, "followersUrl");

            Intrinsics.checkNotNullParameter(followingUrl, "followingUrl");

            Intrinsics.checkNotNullParameter(gistsUrl, "gistsUrl");

            Intrinsics.checkNotNullParameter(gravatarId, "gravatarId");

            Intrinsics.checkNotNullParameter(htmlUrl, "htmlUrl");

            Intrinsics.checkNotNullParameter(login, "login");

            Intrinsics.checkNotNullParameter(nodeId, "nodeId");

            Intrinsics.checkNotNullParameter(organizationsUrl, "organizationsUrl");

            Intrinsics.checkNotNullParameter(receivedEventsUrl, "receivedEventsUrl");

            Intrinsics.checkNotNullParameter(reposUrl, "reposUrl");

            Intrinsics.checkNotNullParameter(starredUrl, "starredUrl");

            Intrinsics.checkNotNullParameter(subscriptionsUrl, "subscriptionsUrl");

            Intrinsics.checkNotNullParameter(type, "type");

            Intrinsics.checkNotNullParameter(url, "url");


        // Assignment starts only after all sixteen checks pass, so a null argument throws before
        // any field is set and no half-built object is returned.
        this.avatarUrl=avatarUrl;
        this.eventsUrl=eventsUrl;
        this.followersUrl=followersUrl;
        this.followingUrl=followingUrl;
        this.gistsUrl=gistsUrl;
        this.gravatarId=gravatarId;
        this.htmlUrl=htmlUrl;
        this.id=id;
        this.login=login;
        this.nodeId=nodeId;
        this.organizationsUrl=organizationsUrl;
        this.receivedEventsUrl=receivedEventsUrl;
        this.reposUrl=reposUrl;
        this.siteAdmin=siteAdmin;
        this.starredUrl=starredUrl;
        this.subscriptionsUrl=subscriptionsUrl;
        this.type=type;
        this.url=url;
    }


    /**
     * Nothing is read from the receiver: all eighteen values must be passed, and the result equals
     * this only when every argument matches the corresponding field.
     */
    public final NetworkUserListItem copy(String avatarUrl, String eventsUrl, String followersUrl, String followingUrl, String gistsUrl, String gravatarId, String htmlUrl, int id, String login, String nodeId, String organizationsUrl, String receivedEventsUrl, String reposUrl, boolean siteAdmin, String starredUrl, String subscriptionsUrl, String type, String url)
    {
        // These checks repeat the constructor's own, so a null argument fails here before
        // construction begins.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(eventsUrl, "eventsUrl");
        Intrinsics.checkNotNullParameter(followersUrl, "followersUrl");
        Intrinsics.checkNotNullParameter(followingUrl, "followingUrl");
        Intrinsics.checkNotNullParameter(gistsUrl, "gistsUrl");
        Intrinsics.checkNotNullParameter(gravatarId, "gravatarId");
        Intrinsics.checkNotNullParameter(htmlUrl, "htmlUrl");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(organizationsUrl, "organizationsUrl");
        Intrinsics.checkNotNullParameter(receivedEventsUrl, "receivedEventsUrl");
        Intrinsics.checkNotNullParameter(reposUrl, "reposUrl");
        Intrinsics.checkNotNullParameter(starredUrl, "starredUrl");
        Intrinsics.checkNotNullParameter(subscriptionsUrl, "subscriptionsUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        return new NetworkUserListItem(avatarUrl, eventsUrl, followersUrl, followingUrl, gistsUrl, gravatarId, htmlUrl, id, login, nodeId, organizationsUrl, receivedEventsUrl, reposUrl, siteAdmin, starredUrl, subscriptionsUrl, type, url);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once without comparing any field.
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof and returns false; because the class is final, instanceof
        // admits only NetworkUserListItem itself, which keeps equals symmetric.
        if (!(obj instanceof NetworkUserListItem)) {
            return false;
        }
        NetworkUserListItem networkUserListItem = (NetworkUserListItem) obj;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.avatarUrl, networkUserListItem.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventsUrl, networkUserListItem.eventsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followersUrl, networkUserListItem.followersUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followingUrl, networkUserListItem.followingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gistsUrl, networkUserListItem.gistsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gravatarId, networkUserListItem.gravatarId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.htmlUrl, networkUserListItem.htmlUrl)) {
            return false;
        }
        // id and siteAdmin are primitives, so they are compared with != rather than Intrinsics.areEqual.
        if (this.id != networkUserListItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.login, networkUserListItem.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeId, networkUserListItem.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organizationsUrl, networkUserListItem.organizationsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedEventsUrl, networkUserListItem.receivedEventsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reposUrl, networkUserListItem.reposUrl)) {
            return false;
        }
        if (this.siteAdmin != networkUserListItem.siteAdmin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.starredUrl, networkUserListItem.starredUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionsUrl, networkUserListItem.subscriptionsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, networkUserListItem.type)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, networkUserListItem.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // avatarUrl is the first term and is multiplied by 31 directly; calling hashCode on it
        // depends on the constructor having rejected null.
        int result = this.avatarUrl.hashCode() * 31;
        result = AdapterFactory.combineHash(this.eventsUrl, result, 31);
        result = AdapterFactory.combineHash(this.followersUrl, result, 31);
        result = AdapterFactory.combineHash(this.followingUrl, result, 31);
        result = AdapterFactory.combineHash(this.gistsUrl, result, 31);
        result = AdapterFactory.combineHash(this.gravatarId, result, 31);
        // id is added to the running value before the multiplication by 31, for example
        // combineHash returning 5 with id 7 gives (5 + 7) * 31 = 372; int arithmetic wraps on
        // overflow without error.
        result = (AdapterFactory.combineHash(this.htmlUrl, result, 31) + this.id) * 31;
        result = AdapterFactory.combineHash(this.login, result, 31);
        result = AdapterFactory.combineHash(this.nodeId, result, 31);
        result = AdapterFactory.combineHash(this.organizationsUrl, result, 31);
        result = AdapterFactory.combineHash(this.receivedEventsUrl, result, 31);
        result = AdapterFactory.combineHash(this.reposUrl, result, 31);
        // With a running value of 2, siteAdmin true gives (2 + 1) * 31 = 93 and false gives 2 * 31
        // = 62.
        result = (result + (this.siteAdmin ? 1 : 0)) * 31;
        result = AdapterFactory.combineHash(this.starredUrl, result, 31);
        result = AdapterFactory.combineHash(this.subscriptionsUrl, result, 31);
        result = AdapterFactory.combineHash(this.type, result, 31);
        // url is the last term and is added without a further multiplication by 31.
        return this.url.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output lists fields in declaration order, as NetworkUserListItem(avatarUrl=..., ...,
        // url=...), closed by the ')' appended last.
        StringBuilder builder = new StringBuilder("NetworkUserListItem(avatarUrl=");
        builder.append(this.avatarUrl);
        builder.append(", eventsUrl=");
        builder.append(this.eventsUrl);
        builder.append(", followersUrl=");
        builder.append(this.followersUrl);
        builder.append(", followingUrl=");
        builder.append(this.followingUrl);
        builder.append(", gistsUrl=");
        builder.append(this.gistsUrl);
        builder.append(", gravatarId=");
        builder.append(this.gravatarId);
        builder.append(", htmlUrl=");
        builder.append(this.htmlUrl);
        builder.append(", id=");
        // StringBuilder.append(int) writes id in decimal, and append(boolean) at siteAdmin writes
        // true or false.
        builder.append(this.id);
        builder.append(", login=");
        builder.append(this.login);
        builder.append(", nodeId=");
        builder.append(this.nodeId);
        builder.append(", organizationsUrl=");
        builder.append(this.organizationsUrl);
        builder.append(", receivedEventsUrl=");
        builder.append(this.receivedEventsUrl);
        builder.append(", reposUrl=");
        builder.append(this.reposUrl);
        builder.append(", siteAdmin=");
        builder.append(this.siteAdmin);
        builder.append(", starredUrl=");
        builder.append(this.starredUrl);
        builder.append(", subscriptionsUrl=");
        builder.append(this.subscriptionsUrl);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }


}

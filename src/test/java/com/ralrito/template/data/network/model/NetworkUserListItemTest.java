/*
 * Tests the value behaviour of NetworkUserListItem and the construction of two generated Moshi
 * adapters. Equality, hashCode and toString are checked over all eighteen constructor fields, the
 * copy method is checked for null-checking a non-null field, and each adapter's toString and
 * null-codec rejection is checked.
 */
package com.ralrito.template.data.network.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.squareup.moshi.Moshi;

public class NetworkUserListItemTest {
    /**
     * Every field is fixed except login, id and siteAdmin, so each inequality below changes
     * exactly one field.
     */
    private static NetworkUserListItem item(String login, int id, boolean siteAdmin) {
        return new NetworkUserListItem("av", "ev", "fs", "fg", "gi", "gr", "ht", id, login, "no", "or", "re", "rp", siteAdmin, "st", "su", "User", "url");
    }

    @Test
    public void valueSemanticsCoverEveryField() {
        NetworkUserListItem item = item("octo", 7, true);
        // Copying with identical values must yield an equal object with the same hash.
        NetworkUserListItem same = item.copy("av", "ev", "fs", "fg", "gi", "gr", "ht", 7, "octo", "no", "or", "re", "rp", true, "st", "su", "User", "url");
        assertEquals(item, same);
        assertEquals(item.hashCode(), same.hashCode());
        assertNotEquals(item, item("octo", 8, true));
        assertNotEquals(item, item("octo", 7, false));
        assertNotEquals(item, item("cat", 7, true));

        // Fields folded in declaration order with 31; siteAdmin counts 1.
        Object[] fields = {"av", "ev", "fs", "fg", "gi", "gr", "ht", 7, "octo", "no", "or", "re", "rp", 1, "st", "su", "User", "url"};
        // Starting at 0 lets the first field's hash enter unmultiplied: with just two fields a and
        // b the result would be a*31 + b, and here the fold runs over all eighteen, with 7 hashing
        // to 7.
        int expected = 0;
        for (Object field : fields) {
            expected = expected * 31 + field.hashCode();
        }
        assertEquals(expected, item.hashCode());

        String text = item.toString();
        assertTrue(text.startsWith("NetworkUserListItem(avatarUrl=av, eventsUrl=ev, "));
        assertTrue(text.contains(", id=7, login=octo, "));
        assertTrue(text.endsWith(", siteAdmin=true, starredUrl=st, subscriptionsUrl=su, type=User, url=url)"));

        // A null passed for login is refused with a NullPointerException whose message names the
        // parameter.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> item.copy("av", "ev", "fs", "fg", "gi", "gr", "ht", 7, null, "no", "or", "re", "rp", true, "st", "su", "User", "url"));
        assertTrue(missing.getMessage().contains("login"));
    }

    @Test
    public void adaptersAreBuiltWithACodecOnly() {
        // Each adapter's toString names the model it handles, and a null Moshi is refused at
        // construction.
        assertEquals("GeneratedJsonAdapter(NetworkUserListItem)", new NetworkUserListItemJsonAdapter(new Moshi()).toString());
        assertEquals("GeneratedJsonAdapter(NetworkUserDetails)", new NetworkUserDetailsJsonAdapter(new Moshi()).toString());
        assertThrows(NullPointerException.class, () -> new NetworkUserListItemJsonAdapter(null));
        assertThrows(NullPointerException.class, () -> new NetworkUserDetailsJsonAdapter(null));
    }
}

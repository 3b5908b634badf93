/*
 * Stand-in for the Facebook SDK's reply handler of a sent crash-shield report: a reply with success
 * true deletes the report.
 */
package l6;

import org.json.JSONObject;

public final class a_2 implements v5.v_2.b {
    public final b data;
    public final int kind;

    public a_2(b data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void a(JSONObject response) {
        if (response != null && response.optBoolean("success")) {
            data.a();
        }
    }
}

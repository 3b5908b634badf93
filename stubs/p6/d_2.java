/*
 * Stand-in for the Facebook SDK's reply handler of sent error reports: a reply with success true
 * deletes all the report files.
 */
package p6;

import org.json.JSONObject;

import java.util.List;

public final class d_2 implements v5.v_2.b {
    public final List<a_2> reports;

    public d_2(List<a_2> reports) {
        this.reports = reports;
    }

    @Override
    public void a(JSONObject response) {
        if (response != null && response.optBoolean("success")) {
            for (a_2 report : reports) {
                report.file.delete();
            }
        }
    }
}

/*
 * Deprecated type whose constructor takes a birthday, gender, content URLs, a flag and a location;
 * the constructor body is empty.
 */
package b.d.a.a;

import android.location.Location;

import com.google.ads.AdRequest;

import java.util.Date;
import java.util.Set;

@Deprecated
public class a_2 {
    public a_2(Date birthday, AdRequest.Gender gender, Set<String> contentUrls, boolean personalInfoBackup, Location location) {

    }
}

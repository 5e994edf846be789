// Plain app-store stand-in for Play Core's in-app update info (not served here). r() is the
// update availability (1 none, 2 available, 3 an update already running) and n(type) tells
// whether that update type is allowed.
package d.d.a.c.a.a;

public class a {
    private final int availability;

    a(int availability) {
        this.availability = availability;
    }

    public int r() {
        return availability;
    }

    public boolean n(int updateType) {
        return availability == 2;
    }
}

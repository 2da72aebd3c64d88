/*
 * Launches the map screen with lat and lng extras and checks that both the camera target and the
 * one placemark sit on that point, to within 1e-9.
 */
package kz.dorvotia.ordasatu.activities;

import android.content.Intent;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import kz.dorvotia.ordasatu.AppTest;

import static org.junit.Assert.assertEquals;

/** The map. */
public class MapTest extends AppTest {

    @Test
    public void mapIsCentredOnThePointWithAMark() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("lat", 51.1282).putExtra("lng", 71.4304);
        Map map = launch(MapActivity.class, intent).binding.mapView.getMap();
        Point target = map.getCameraPosition().getTarget();
        assertEquals(51.1282, target.getLatitude(), 1e-9);
        assertEquals(71.4304, target.getLongitude(), 1e-9);
        // With exactly one placemark, reading index 0 below checks the only mark.
        assertEquals(1, map.getMapObjects().getPlacemarks().size());
        Point mark = map.getMapObjects().getPlacemarks().get(0).getGeometry();
        assertEquals(51.1282, mark.getLatitude(), 1e-9);
        assertEquals(71.4304, mark.getLongitude(), 1e-9);
    }
}

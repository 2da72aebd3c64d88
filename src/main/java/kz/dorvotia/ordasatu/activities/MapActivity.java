/*
 * Opens a map at the coordinates passed as "lat" and "lng" and puts one placemark there. MapKit is
 * initialised before the layout is inflated. It is then told when the activity starts and stops,
 * so the map view follows the activity's visible lifetime. Nothing is loaded from the network
 * here.
 */
package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.ActivityMapBinding;

/**
 * Shows a map centred on the "lat" and "lng" extras, with a mark at that point.
 */
public class MapActivity extends AppCompatActivity {
    ActivityMapBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapKit must be initialized before the layout inflates its MapView.
        MapKitFactory.initialize(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        setSupportActionBar(binding.toolbar);
        setTitle("Карта");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A missing extra defaults to 0, so without both extras the map opens at latitude 0,
        // longitude 0.
        Point point = new Point(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
        // The camera targets the point at zoom 15, with azimuth 0 (north up) and tilt 0 (straight
        // down).
        binding.mapView.getMap().move(new CameraPosition(point, 15.0f, 0.0f, 0.0f));
        binding.mapView.getMap().getMapObjects().addPlacemark(point);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the onStop call below; MapKit is started after the activity itself starts.
        MapKitFactory.getInstance().onStart();
    }

    @Override
    protected void onStop() {
        // MapKit is stopped before super.onStop, the reverse of the order used in onStart.
        MapKitFactory.getInstance().onStop();
        super.onStop();
    }
}

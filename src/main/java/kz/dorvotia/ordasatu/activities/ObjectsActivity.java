/*
 * Builds a two-tab screen. A MyFragmentPagerAdapter receives the two fragments with their tab
 * titles and is attached to the ViewPager. The TabLayout is then linked to that pager, and nothing
 * is loaded here.
 */
package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.MyFragmentPagerAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityObjectsBinding;
import kz.dorvotia.ordasatu.fragments.ObjectsDoneFragment;
import kz.dorvotia.ordasatu.fragments.ObjectsInProcessFragment;

/**
 * Shows the objects in two tabs: those still being built and those done.
 */
public class ObjectsActivity extends AppCompatActivity {
    ActivityObjectsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_objects);
        setSupportActionBar(binding.toolbar);
        setTitle("Объекты");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls sets the tab order, so the first tab lists the
        // objects still being built.
        adapter.addFragment(new ObjectsInProcessFragment(), "Строящиеся");
        adapter.addFragment(new ObjectsDoneFragment(), "Сданные");
        binding.viewPager.setAdapter(adapter);
        // Must run after the pager has its adapter, because the tabs take their titles from that
        // adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}

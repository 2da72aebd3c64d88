/*
 * Hosts a two-tab pager, "Шахматка" and "Квартиры", for a single object whose id comes from the
 * "id" intent extra. Both fragments receive that id before they are added to the pager.
 */
package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.MyFragmentPagerAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityHousingBinding;
import kz.dorvotia.ordasatu.fragments.AppartmentsFragment;
import kz.dorvotia.ordasatu.fragments.HousingsFragment;

public class HousingActivity extends AppCompatActivity {
    ActivityHousingBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_housing);
        // The id is 0 when the intent has no extras, and also when the extras do not contain "id",
        // because 0 is passed as the default.
        int id = 0;
        if(getIntent().getExtras()!=null){
            id = getIntent().getIntExtra("id",0);
        }
        setSupportActionBar(binding.toolbar);
        setTitle("Планы");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setupViewPager(id);
        // This runs after setupViewPager, so the pager already has its adapter and both pages when
        // the tabs are built from it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
    private void setupViewPager(int id) {
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        HousingsFragment housingsFragment = new HousingsFragment();
        AppartmentsFragment appartmentsFragment = new AppartmentsFragment();
        // The id is set on each fragment before it is handed to the adapter.
        appartmentsFragment.setObjectid(id);
        housingsFragment.setObjectid(id);
        adapter.addFragment(housingsFragment,"Шахматка");
        adapter.addFragment(appartmentsFragment,"Квартиры");

        binding.viewPager.setAdapter(adapter);
    }
}

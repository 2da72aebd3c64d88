/*
 * Hosts the application-creation screen. onCreate inflates the layout through data binding and
 * makes the toolbar the action bar, with an up arrow that runs the back action. It then fills the
 * pager and links the tab strip to it. setupViewPager must run before setupWithViewPager, so the
 * tabs are built from an adapter that already holds all five pages.
 */
package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.MyFragmentPagerAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityCreateApplicationBinding;
import kz.dorvotia.ordasatu.fragments.Application1Fragment;
import kz.dorvotia.ordasatu.fragments.Application2Fragment;
import kz.dorvotia.ordasatu.fragments.Application3Fragment;
import kz.dorvotia.ordasatu.fragments.Application4Fragment;
import kz.dorvotia.ordasatu.fragments.Application5Fragment;

public class CreateApplicationActivity extends AppCompatActivity {
    ActivityCreateApplicationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CreateApplicationActivity.this, R.layout.activity_create_application);

        setSupportActionBar(binding.toolbar);
        setTitle("Создание заявления");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow goes through onBackPressed, so it leaves the screen the same way the system
        // back action does.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        setupViewPager();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupViewPager() {
        // The adapter uses the activity's fragment manager. The order of the addFragment calls
        // sets both the swipe order and which title, №1 to №5, each tab shows.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Application1Fragment(), "№1");
        adapter.addFragment(new Application2Fragment(), "№2");
        adapter.addFragment(new Application3Fragment(), "№3");
        adapter.addFragment(new Application4Fragment(), "№4");
        adapter.addFragment(new Application5Fragment(), "№5");
        binding.viewPager.setAdapter(adapter);
    }
}

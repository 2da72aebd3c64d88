package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.List;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.MyFragmentPagerAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityViewPagerObjectReviewBinding;
import kz.dorvotia.ordasatu.fragments.ObjectReviewFragment;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pages through the objects posted as a sticky list, one ObjectReviewFragment each, starting at the
 * "position" extra. The title names the object shown.
 */
public class ViewPagerObjectReviewActivity extends AppCompatActivity {
    ActivityViewPagerObjectReviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_pager_object_review);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void fillActivity(List<ObjectOS> objects) {
        // A sticky list still posted comes again when the screen returns to the front; the pages
        // built the first time stay.
        if (binding.viewPager.getAdapter() != null)
            return;
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        for (ObjectOS objectOS : objects) {
            ObjectReviewFragment fragment = new ObjectReviewFragment();
            fragment.fillFragment(objectOS);
            adapter.addFragment(fragment, objectOS.getName());
        }
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitle(objects.get(position).getName());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        binding.viewPager.setCurrentItem(position);
        setTitle(objects.get(position).getName());
    }

    @Override
    protected void onStart() {
        // Registered only while shown, like ApartmentsActivity, so lists posted for other screens
        // don't reach this one.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

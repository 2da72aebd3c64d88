package kz.dorvotia.ordasatu.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.List;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.adapters.MyFragmentPagerAdapter;
import kz.dorvotia.ordasatu.databinding.ActivityViewPagerChessReviewBinding;
import kz.dorvotia.ordasatu.fragments.ChessReviewFragment;
import kz.dorvotia.ordasatu.models.objectOS.Block;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pages through the chess boards of the blocks posted as a sticky list, one ChessReviewFragment
 * each, starting at the "position" extra. The title names the block shown.
 */
public class ViewPagerChessReviewActivity extends AppCompatActivity {
    ActivityViewPagerChessReviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_pager_chess_review);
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
    public void fillActivity(List<Block> blocks) {
        // A sticky list still posted comes again when the screen returns to the front; the pages
        // built the first time stay.
        if (binding.viewPager.getAdapter() != null)
            return;
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        for (Block block : blocks) {
            ChessReviewFragment fragment = new ChessReviewFragment();
            fragment.fillFragment(block);
            adapter.addFragment(fragment, block.getName());
        }
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitle(blocks.get(position).getName());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        binding.viewPager.setCurrentItem(position);
        setTitle(blocks.get(position).getName());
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

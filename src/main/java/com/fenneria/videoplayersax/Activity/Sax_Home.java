/*
 * Lists the device's videos grouped by the name of their parent folder, one row per folder, and
 * opens a folder's video list on tap. onCreate asks the media store for file paths, drops
 * duplicate paths and wraps each path in a VideoItem. It then derives folderNames from those items
 * and hands both lists to VideoFolderAdapter. The adapter counts and collects each folder's paths
 * by scanning the whole item list. Grouping uses the folder name only, so two folders with the
 * same name in different places merge into one row.
 */
package com.fenneria.videoplayersax.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneria.videoplayersax.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AdHelper;
import unnamed.InterstitialHelper;
import unnamed.VideoItem;

public class Sax_Home extends AppCompatActivity {
	public RecyclerView recyclerView;
	/**
	 * Distinct parent-folder names, filled once in onCreate from videoItems; the adapter keeps its
	 * own copy.
	 */
	public ArrayList<String> folderNames = new ArrayList();
	/**
	 * One entry per distinct video path; shared by reference with the adapter, which scans it on
	 * every bind and every click.
	 */
	public List<VideoItem> videoItems = new ArrayList();
	public VideoFolderAdapter folderAdapter;
	public FrameLayout bannerContainer;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.sax_home);
		bannerContainer = (FrameLayout) findViewById(R.id.facebookBanner);
		AdHelper.showBannerAd(this, bannerContainer);
		this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		try {
			// Holds the _data column, the file path, so each path is kept once even if the store
			// returns it more than once.
			HashSet hashSet=new HashSet();
			String[] strArr = {"_data", "_display_name"};
			// The null selection, arguments and sort order ask for every external video row in the
			// provider's default order.
			Cursor query = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, strArr, (String) null, (String[]) null, (String) null);
			try {
				if (query.moveToFirst()) {
					do{
						hashSet.add(query.getString(query.getColumnIndexOrThrow("_data")));
					}while(query.moveToNext());
				}
				query.close();
			}catch (Exception e2){
				e2.printStackTrace();
			}
			// Copying out of the HashSet gives no fixed order, so item and folder order follow the
			// set's iteration order, not the store's.
			ArrayList videoList=new ArrayList((HashSet)hashSet);
			this.videoItems.clear();
			if (videoList.size() != 0) {
				for (int i2 = 0; i2 < videoList.size(); i2++) {
					this.videoItems.add(new VideoItem(new File((String) videoList.get(i2)), false));
				}
			}
			if (this.videoItems.size() != 0) {
				ArrayList<String> arrayList = this.folderNames;
				List<VideoItem> videoList2 = this.videoItems;
				// Distinct parent folder names, in first-seen order
				ArrayList folders = new ArrayList();
				for (int i3 = 0; i3 < videoList2.size(); i3++) {
					// Only the parent's own name is used, so /a/Movies/x.mp4 and /b/Movies/y.mp4
					// both yield "Movies" and share one row.
					String name = videoList2.get(i3).file.getParentFile().getName();
					if (!folders.contains(name)) {
						folders.add(name);
					}
				}
				arrayList.addAll(folders);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			// With no videos no adapter is set, so the list stays empty.
			if (this.videoItems.size() != 0) {
				this.folderAdapter = new VideoFolderAdapter(this, this.videoItems, this.folderNames);
				// A single-column grid, so folder rows stack like a vertical list.
				GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
				this.recyclerView.setLayoutManager(gridLayoutManager);
				this.recyclerView.setItemAnimator(new DefaultItemAnimator());
				this.recyclerView.setAdapter(this.folderAdapter);
			}
		} catch (Exception e3) {
			e3.printStackTrace();
		}
	}

	/**
	 * Binds one row per folder name; both the row's count and its tap target come from matching
	 * each item's parent folder name against the row's name.
	 */
	public class VideoFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		public Activity activity;
		public List<VideoItem> videoItems;
		public ArrayList<String> folderNames = new ArrayList();

		public VideoFolderAdapter(Activity activity, List<VideoItem> list, ArrayList<String> arrayList) {
			this.activity = activity;
			this.videoItems = list;
			// The names are copied, so later changes to the activity's list do not change the row
			// count; the item list is kept by reference.
			this.folderNames.addAll(arrayList);
		}

		@Override
		public int getItemCount() {
			// The row count is the number of distinct folder names, not the number of videos.
			return this.folderNames.size();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			return new FolderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_video_group, viewGroup, false));
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
			final FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
			final String str = this.folderNames.get(i);
			folderViewHolder.folderName.setText(str);
			folderViewHolder.folderName.setSelected(true);
			// These paths are gathered only to count them; the list is cleared once the count is
			// shown.
			ArrayList arrayList = new ArrayList();
			for (int i2 = 0; i2 < this.videoItems.size(); i2++) {
				if (TextUtils.equals(str, this.videoItems.get(i2).file.getParentFile().getName())) {
					arrayList.add(this.videoItems.get(i2).file.getAbsolutePath());
				}
			}
			TextView textView = folderViewHolder.itemCount;
			StringBuilder builder = new StringBuilder();
			// For example, three videos in "Camera" give "3 items".
			builder.append(arrayList.size());
			builder.append(" items");
			textView.setText(builder.toString());
			arrayList.clear();
			folderViewHolder.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						// Paths are gathered again at tap time rather than kept from bind time, so
						// they reflect videoItems as it is when tapped.
						ArrayList arrayList = new ArrayList();
						final String folder = str;
						for (int i = 0; i < VideoFolderAdapter.this.videoItems.size(); i++) {
							if (TextUtils.equals(folder, VideoFolderAdapter.this.videoItems.get(i).file.getParentFile().getName())) {
								arrayList.add(VideoFolderAdapter.this.videoItems.get(i).file.getAbsolutePath());
							}
						}
						// A folder with no match launches nothing.
						if (arrayList.size() != 0) {
							Intent intent = new Intent(VideoFolderAdapter.this.activity, Sax_Videolist.class);
							// Sax_Videolist receives the folder name under "title" and the
							// matching absolute paths under "array".
							intent.putExtra("title", str);
							intent.putStringArrayListExtra("array", arrayList);
							// The launch goes through InterstitialHelper.startWithAd; every
							// callback passed here is empty, so this screen does not react to ad
							// events.
							new InterstitialHelper().startWithAd(VideoFolderAdapter.this.activity, intent, new InterstitialHelper.AdCallback() {
								@Override
								public void onAdDismissed() {
								}

								@Override
								public void onAdDisplayed() {
								}

								@Override
								public void onAdClicked() {
								}

								@Override
								public void onAdError(int i) {
								}

								@Override
								public void onAdUnavailable() {
								}

								@Override
								public void onAdsLoaded() {
								}
							});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}

		public class FolderViewHolder extends RecyclerView.ViewHolder {
			public LinearLayout container;
			public TextView folderName;
			public TextView itemCount;

			public FolderViewHolder(View view) {
				super(view);
				// The whole container, not just the labels, takes the row tap set in
				// onBindViewHolder.
				this.container = (LinearLayout) view.findViewById(R.id.rl_main_images);
				this.folderName = (TextView) view.findViewById(R.id.tv_folder);
				// tv_folder2 shows the "N items" count.
				this.itemCount = (TextView) view.findViewById(R.id.tv_folder2);
			}
		}
	}
}

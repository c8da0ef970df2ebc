/*
 * Binds today's-match items to list rows showing two team names, a ground, a date, a time and two
 * flag images. getView reuses a recycled row and its tagged ViewHolder, or inflates the row layout
 * and tags a new holder. It then looks up all seven child views and sets the five texts. The
 * loader, created once in the constructor, shows each flag from the fixed upload prefix plus the
 * item's flag string.
 */
package net.brareria.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import can.vivaafrica.can2017.R;

import java.util.List;

import net.brareria.imageloader.Imageloader;
import net.brareria.item.ItemAllTodayMatch;

public class AllTodayMatchListAdapter extends ArrayAdapter<ItemAllTodayMatch> {

	private Activity activity;
	private List<ItemAllTodayMatch> items;
	private int row;
	/**
	 * Item at the position being bound, replaced on every getView call.
	 */
	private ItemAllTodayMatch objAllBean;
	public Imageloader loader;

	public AllTodayMatchListAdapter(final Activity act, final int resource,
			final List<ItemAllTodayMatch> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.items = arrayList;
		this.loader = new Imageloader(this.activity);
	}

	public class ViewHolder {
		public TextView txt1_team1;
		public TextView txt1_team2;
		public TextView txt1_ground;
		public TextView txt1_date;
		public TextView txt1_time;
		public ImageView img_flag1;
		public ImageView img_flag2;

	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {

		View vi = convertView;
		ViewHolder holder;

		if (convertView == null) {

			final LayoutInflater inflater = (LayoutInflater) this.activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi = inflater.inflate(this.row, null);

			holder = new ViewHolder();
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		// With 6 items, positions 0 to 5 are bound; position 6 gives 7 > 6, and the row is
		// returned with whatever it showed before.
		if ((this.items == null)
				|| ((position + 1) > this.items.size())) {
			return vi;
		}

		this.objAllBean = this.items.get(position);

		holder.txt1_team1 = (TextView) vi.findViewById(R.id.txt_team1);
		holder.txt1_team2 = (TextView) vi.findViewById(R.id.txt_team2);
		holder.txt1_ground = (TextView) vi.findViewById(R.id.txt_tm_ground);
		holder.txt1_date = (TextView) vi.findViewById(R.id.txt_date);
		holder.txt1_time = (TextView) vi.findViewById(R.id.txt_time);

		holder.img_flag1 = (ImageView) vi.findViewById(R.id.image_flag1);
		holder.img_flag2 = (ImageView) vi.findViewById(R.id.image_flag2);

		// All seven getters must return non-null, since toString() is called on each.
		holder.txt1_team1.setText(this.objAllBean.getTodayTeam1()
				.toString());
		holder.txt1_team2.setText(this.objAllBean.getTodayTeam2()
				.toString());
		holder.txt1_ground.setText(this.objAllBean.getTodayGround()
				.toString());
		holder.txt1_date
				.setText(this.objAllBean.getTodayDate().toString());
		holder.txt1_time
				.setText(this.objAllBean.getTodayTime().toString());

		// Flag 1 and flag 2 go to separate ImageViews, each with its own load request.
		this.loader.DisplayImage("http://www.flags-server.example/android/can2017/upload/"
				+ this.objAllBean.getTodayFlag1().toString(),
				holder.img_flag1);
		this.loader.DisplayImage("http://www.flags-server.example/android/can2017/upload/"
				+ this.objAllBean.getTodayFlag2().toString(),
				holder.img_flag2);

		return vi;
	}
}

/*
 * Binds team items to list rows showing a name and a flag image. getView reuses a recycled row
 * with its tagged ViewHolder or inflates a new one, and skips binding for a null list or an
 * out-of-range position. It then sets the name text and passes the flag URL and ImageView to the
 * loader, which the constructor creates from the activity.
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
import net.brareria.item.ItemAllTeam;

public class AllTeamListAdapter extends ArrayAdapter<ItemAllTeam> {

	private Activity activity;
	private List<ItemAllTeam> items;
	private int row;
	private ItemAllTeam objAllBean;
	public Imageloader loader;

	public AllTeamListAdapter(final Activity act, final int resource,
			final List<ItemAllTeam> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.items = arrayList;
		this.loader = new Imageloader(this.activity);
	}

	public class ViewHolder {
		public TextView txt;
		public ImageView img;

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

		// position + 1 > size is the same as position >= size.
		if ((this.items == null)
				|| ((position + 1) > this.items.size())) {
			return vi;
		}

		this.objAllBean = this.items.get(position);

		holder.txt = (TextView) vi.findViewById(R.id.text_team_name);
		holder.img = (ImageView) vi.findViewById(R.id.image_flag);

		holder.txt.setText(this.objAllBean.getCategoryName().toString());

		// The URL is the fixed upload prefix followed by the item's getCategoryImage string,
		// unchanged; a null image string throws NullPointerException before the loader is called.
		this.loader.DisplayImage("http://www.flags-server.example/android/can2017/upload/"
				+ this.objAllBean.getCategoryImage().toString(),
				holder.img);

		return vi;
	}
}

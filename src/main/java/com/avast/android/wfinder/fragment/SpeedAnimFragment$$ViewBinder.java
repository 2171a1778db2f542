/*
 * Links thirteen view fields of SpeedAnimFragment to the views with matching ids in its layout,
 * and sends clicks on the toolbar back icon to onBackClick. Each lookup is required, so a layout
 * missing any of these ids fails in bind rather than later. unbind nulls the same thirteen fields
 * once the view is gone.
 */
package com.avast.android.wfinder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import butterknife.internal.DebouncingOnClickListener;
import com.avast.android.wfinder.view.ChartBarView;
import com.avast.android.wfinder.view.EcgView;
import com.avast.android.wfinder.view.SpeedoMeterView;
import com.balysv.materialmenu.MaterialMenuView;

public class SpeedAnimFragment$$ViewBinder<T extends SpeedAnimFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The back icon is both a field and the click target, so its description names both for
		// the missing-view error.
		view = (View) finder.findRequiredView(source, R.id.toolbar_detail_back, "field 'vDetailBack' and method 'onBackClick'");
		target.vDetailBack = (MaterialMenuView) finder.castView(view, R.id.toolbar_detail_back, "field 'vDetailBack'");
		// ButterKnife's debouncing listener drops taps that arrive in quick succession, so
		// onBackClick does not run twice for one double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
      		@Override
      		public void doClick(View p0) {
				target.onBackClick();
			}
		});
		// The field name is matched exactly as it is written on the fragment, spelling included.
		view = (View) finder.findRequiredView(source, R.id.speedometer, "field 'vSpeednMeter'");
		target.vSpeednMeter = (SpeedoMeterView) finder.castView(view, R.id.speedometer, "field 'vSpeednMeter'");
		view = (View) finder.findRequiredView(source, R.id.speed_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.speed_title, "field 'tvTitle'");
		view = (View) finder.findRequiredView(source, R.id.speed_action, "field 'tvAction'");
		target.tvAction = (TextView) finder.castView(view, R.id.speed_action, "field 'tvAction'");
		// Each figure has a separate unit view. The fragment colors value and unit together, so
		// both must be bound.
		view = (View) finder.findRequiredView(source, R.id.ping_time, "field 'tvPing'");
		target.tvPing = (TextView) finder.castView(view, R.id.ping_time, "field 'tvPing'");
		view = (View) finder.findRequiredView(source, R.id.ping_time_unit, "field 'tvPingUnit'");
		target.tvPingUnit = (TextView) finder.castView(view, R.id.ping_time_unit, "field 'tvPingUnit'");
		view = (View) finder.findRequiredView(source, R.id.download_speed, "field 'tvDownload'");
		target.tvDownload = (TextView) finder.castView(view, R.id.download_speed, "field 'tvDownload'");
		view = (View) finder.findRequiredView(source, R.id.download_speed_unit, "field 'tvDownloadUnit'");
		target.tvDownloadUnit = (TextView) finder.castView(view, R.id.download_speed_unit, "field 'tvDownloadUnit'");
		view = (View) finder.findRequiredView(source, R.id.upload_speed, "field 'tvUpload'");
		target.tvUpload = (TextView) finder.castView(view, R.id.upload_speed, "field 'tvUpload'");
		view = (View) finder.findRequiredView(source, R.id.upload_speed_unit, "field 'tvUploadUnit'");
		target.tvUploadUnit = (TextView) finder.castView(view, R.id.upload_speed_unit, "field 'tvUploadUnit'");
		// The two chart views and the ECG view are bound last; the fragment animates them during
		// the test.
		view = (View) finder.findRequiredView(source, R.id.chartBarDownload, "field 'vChartBarDownload'");
		target.vChartBarDownload = (ChartBarView) finder.castView(view, R.id.chartBarDownload, "field 'vChartBarDownload'");
		view = (View) finder.findRequiredView(source, R.id.chartBarUpload, "field 'vChartBarUpload'");
		target.vChartBarUpload = (ChartBarView) finder.castView(view, R.id.chartBarUpload, "field 'vChartBarUpload'");
		view = (View) finder.findRequiredView(source, R.id.ecgPing, "field 'vEcgView'");
		target.vEcgView = (EcgView) finder.castView(view, R.id.ecgPing, "field 'vEcgView'");
	}

	/**
	 * Clears exactly the thirteen fields set in bind; the listener on the back icon is left in
	 * place.
	 */
	@Override
	public void unbind(T target) {
		target.vDetailBack = null;
		target.vSpeednMeter = null;
		target.tvTitle = null;
		target.tvAction = null;
		target.tvPing = null;
		target.tvPingUnit = null;
		target.tvDownload = null;
		target.tvDownloadUnit = null;
		target.tvUpload = null;
		target.tvUploadUnit = null;
		target.vChartBarDownload = null;
		target.vChartBarUpload = null;
		target.vEcgView = null;
	}
}

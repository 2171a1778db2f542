package com.avast.android.networksecurity;

public final class R {
	public static final class string {
		public static final int common_ids_permission_label = 0x7f09039c;
	}
}

package fi.mitanor.tuma.api.text.formatwizard;

/**
 * Maximum and minimum widths, in pixels, for certain types of viewers.
 */
@SuppressWarnings("unused")
public enum ViewPort {
	NONE(0, 0),
	AUTO(0, 0),
	BOSSBAR(182, 0),
	CHAT(320, 32),
	BEDROCK_CHAT(382, 32),
	SERVER_LIST(270, 16),
	CHEST(160, 0),
	BOOK(114, 0),
	DISCONNECT_SCREEN(376, 0);

	/**
	 * widthMinimum is a margin on both sides, so CHAT leaves 320 − 2×32 = 256 px.
	 */
	public final int widthMax;
	public final int widthMinimum;

	ViewPort(final int widthMax, final int widthMinimum) {
		this.widthMax = widthMax;
		this.widthMinimum = widthMinimum;
	}
}

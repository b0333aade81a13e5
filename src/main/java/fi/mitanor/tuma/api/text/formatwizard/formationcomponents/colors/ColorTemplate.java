package fi.mitanor.tuma.api.text.formatwizard.formationcomponents.colors;

/**
 * The template determines how to produce colors for FormattedLines.
 * When {@code CUSTOM} is selected, a {@code FormatTemplate} object can
 * be used to make a custom template. When {@code NONE} is selected, no
 * coloring action is done.
 * 
 */
public enum ColorTemplate {
    /**
     * Declaration order fixes each constant's ordinal, so inserting or reordering entries changes
     * the values ordinal() returns.
     */
    PRIMARY_BASE_COLOR,
    SECONDARY_BASE_COLOR,
    TERTIARY_BASE_COLOR,
    PRIMARY_TEMPLATE_COLOR,
    SECONDARY_TEMPLATE_COLOR,
    TERTIARY_TEMPLATE_COLOR,
    TRIO_GRADIENT,
    TRIO_GRADIENT_REVERSED,
    CUSTOM_GRADIENT,
    CUSTOM_GRADIENT_REVERSED,
    CUSTOM,
    NONE;
}

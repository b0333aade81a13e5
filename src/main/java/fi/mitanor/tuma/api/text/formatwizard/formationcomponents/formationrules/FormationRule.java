package fi.mitanor.tuma.api.text.formatwizard.formationcomponents.formationrules;

/**
 * FormatRule can be AUTO, which figures out a formatting rule 
 * using the text prefix, or explicitly decided, these are
 * CENTER, PADDING and NONE.
 * 
 */
public enum FormationRule {
    /**
     * Declaration order fixes the ordinals, so append new rules rather than reorder.
     */
    NONE,
    CENTER,
    PADDING,
    AUTO;
}

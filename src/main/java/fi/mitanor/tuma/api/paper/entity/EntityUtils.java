/*
 * Declares the EntityUtils class, which has no fields or methods.
 */
package fi.mitanor.tuma.api.paper.entity;

public class EntityUtils {

}

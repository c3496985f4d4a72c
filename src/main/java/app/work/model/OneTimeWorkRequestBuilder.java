/*
 * Adds no members; all its behaviour comes from AbstractRequestBuilder.
 */
package app.work.model;

public final class OneTimeWorkRequestBuilder extends AbstractRequestBuilder {

}

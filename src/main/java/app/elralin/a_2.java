/*
 * a_2 declares no methods, so implementing it imposes no obligations.
 */
package app.elralin;

public interface a_2 {
}

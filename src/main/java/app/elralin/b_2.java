/*
 * b_2 is empty as well: implementing it adds nothing to write.
 */
package app.elralin;

public interface b_2 {
}

/*
 * Holds one history entry as public, mutable fields that callers read and set directly.
 */
package app.data;

public class HistoryRecord {
    public String status;
    public Integer open;
    public Integer number;
    public String label;
    public Integer background;
    public Integer score;

    // Konstruktor dasar tanpa nomor dan nilai
    public HistoryRecord(String label, String status, Integer open, Integer background) {
        // This four-argument form leaves number and score null, so code that reads them must
        // handle null.
        this.label = label;
        this.status = status;
        this.open = open;
        this.background = background;
    }

    // Konstruktor lengkap dengan nomor dan nilai
    public HistoryRecord(String label, String status, Integer number, Integer score, Integer open, Integer background) {
        this.label = label;
        this.status = status;
        this.open = open;
        this.number = number;
        this.score = score;
        this.background = background;
    }
}

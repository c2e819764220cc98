/*
 * Holds one crossword entry as public mutable fields, which the constructor fills in argument
 * order without checking any of them.
 */
package app.data;

// Satu pertanyaan dari file level: petunjuk, jawaban, arah ("h" atau "v") dan sel awal (x, y)
public class Question {
    public String question;
    public String answer;
    public String orientation;
    public int x;
    public int y;

    public Question(String question, String answer, String orientation, int x, int y) {
        this.question = question;
        this.answer = answer;
        this.orientation = orientation;
        this.x = x;
        this.y = y;
    }
}

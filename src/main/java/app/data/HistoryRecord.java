package app.data;

public class HistoryRecord {
    public String answer;
    public Integer helpInt;
    public Integer helpIntExtra;
    public String puzzle;
    public Integer helpIntUsed;
    public Integer helpIntUsedExtra;

    // Konstruktor dasar tanpa ekstra bantuan
    public HistoryRecord(String puzzle, String answer, Integer helpInt, Integer helpIntUsed) {
        this.puzzle = puzzle;
        this.answer = answer;
        this.helpInt = helpInt;
        this.helpIntUsed = helpIntUsed;
    }

    // Konstruktor lengkap dengan bantuan ekstra dan digunakan
    public HistoryRecord(String puzzle, String answer, Integer helpIntExtra, Integer helpIntUsedExtra, Integer helpInt, Integer helpIntUsed) {
        this.puzzle = puzzle;
        this.answer = answer;
        this.helpInt = helpInt;
        this.helpIntExtra = helpIntExtra;
        this.helpIntUsedExtra = helpIntUsedExtra;
        this.helpIntUsed = helpIntUsed;
    }
}

/*
 * Holds a question count and a correct-answer count, both starting at 0; the setters return this,
 * so calls can be chained.
 */
package com.zenlario.learnenglish.app.util.model;

public class QuizCountModel {
   private int questions_counts;
   private int true_answer_counts;

   public int getTrue_answer_counts() {
      return true_answer_counts;
   }

   /**
    * Nothing here checks that this stays at or below the question count.
    */
   public QuizCountModel setTrue_answer_counts(int true_answer_counts) {
      this.true_answer_counts = true_answer_counts;
      return this;
   }

   public int getQuestions_counts() {
      return questions_counts;
   }

   public QuizCountModel setQuestions_counts(int questions_counts) {
      this.questions_counts = questions_counts;
      return this;
   }
}

/*
 * Starts Practice_2 and Practice_3 through Launch.start and exercises each question row. A test
 * picks an option by its text and clicks the row's check button. It then reads which feedback view
 * is visible, whether an option has the red background and which option is checked. The helpers
 * find a row by its index under R.id.question and an option by its text within R.id.rg.
 */
package com.elvoTro.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

	/**
	 * Rows are the children of R.id.question in display order, so row 0 is the first question.
	 */
	private static View question(Activity quiz, int row) {
		return ((ViewGroup) quiz.findViewById(R.id.question)).getChildAt(row);
	}

	/**
	 * Only the first four children of R.id.rg are searched, and each must be a RadioButton; text
	 * with no match fails the test, which makes this lookup double as an existence check.
	 */
	private static RadioButton option(View question, String text) {
		RadioGroup rg = question.findViewById(R.id.rg);
		for (int i = 0; i < 4; i++)
			if (((RadioButton) rg.getChildAt(i)).getText().toString().equals(text))
				return (RadioButton) rg.getChildAt(i);
		throw new AssertionError("no option " + text);
	}

	private static boolean shown(View question, int id) {
		return question.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/**
	 * True only for a plain ColorDrawable of exactly #87ff0000 (alpha 0x87 over red); any other
	 * kind of background counts as not red.
	 */
	private static boolean red(View option) {
		return option.getBackground() instanceof ColorDrawable
				&& ((ColorDrawable) option.getBackground()).getColor() == Color.parseColor("#87ff0000");
	}

	@Test
	public void practice2ShowsItsTenQuestionsWithTheirOptions() throws Exception {
		Practice_2 quiz = (Practice_2) Launch.start("Practice_2");
		assertEquals(10, ((ViewGroup) quiz.findViewById(R.id.question)).getChildCount());
		for (int row = 0; row < 10; row++) {
			// In q, index 0 of a row holds the question text and indexes 1 to 4 hold its options.
			assertEquals(quiz.q[row][0], ((TextView) question(quiz, row).findViewById(R.id.tv_question)).getText().toString());
			// Each lookup only proves the option exists somewhere in the group, not its position.
			for (int i = 1; i <= 4; i++)
				option(question(quiz, row), quiz.q[row][i]);
		}
		assertEquals(1, ((ViewGroup) quiz.findViewById(R.id.ad_layout)).getChildCount());
	}

	@Test
	public void aRightPickShowsCorrectAndDisablesCheck() throws Exception {
		View question = question(Launch.start("Practice_2"), 0);
		// Row 0's right answer is "Interrogative", which the next two tests also rely on.
		option(question, "Interrogative").performClick();
		View check = question.findViewById(R.id.button2);
		check.performClick();
		assertTrue(shown(question, R.id.tv_correct));
		assertFalse(shown(question, R.id.tv_incorrect));
		// After a right answer, the check button stays disabled, so the row cannot be checked
		// again.
		assertFalse(check.isEnabled());
	}

	@Test
	public void aWrongPickTurnsRedShowsIncorrectAndChecksTheRightOne() throws Exception {
		View question = question(Launch.start("Practice_2"), 0);
		RadioButton wrong = option(question, "Declarative");
		wrong.performClick();
		question.findViewById(R.id.button2).performClick();
		assertTrue(shown(question, R.id.tv_incorrect));
		assertFalse(shown(question, R.id.tv_correct));
		assertTrue(red(wrong));
		// A wrong pick also moves the selection onto the right option.
		assertTrue(option(question, "Interrogative").isChecked());
	}

	@Test
	public void checkWithNoPickShowsIncorrectAloneAndTheRightOne() throws Exception {
		View question = question(Launch.start("Practice_2"), 0);
		// Checking with nothing picked counts as incorrect, and the loop below confirms that no
		// option turns red.
		question.findViewById(R.id.button2).performClick();
		assertTrue(shown(question, R.id.tv_incorrect));
		for (String text : new String[] {"Interrogative", "Imperative", "Exclamatory", "Declarative"})
			assertFalse(red(option(question, text)));
		assertTrue(option(question, "Interrogative").isChecked());
	}

	@Test
	public void practice3ShowsTwelveQuestionsAndItsKeyLinesUpWithTheRows() throws Exception {
		Activity quiz = Launch.start("Practice_3");
		assertEquals(12, ((ViewGroup) quiz.findViewById(R.id.question)).getChildCount());
		View question = question(quiz, 1);
		// Row index 1 shows the question numbered "2.", which ties the array order to the shown
		// numbering.
		assertEquals("2.Watch the TV.", ((TextView) question.findViewById(R.id.tv_question)).getText().toString());
		option(question, "Imperative").performClick();
		question.findViewById(R.id.button2).performClick();
		assertTrue(shown(question, R.id.tv_correct));
		// a conditional clause before a command is complex
		question = question(quiz, 3);
		// Options are matched case-sensitively, so this must be lower-case "complex".
		option(question, "complex").performClick();
		question.findViewById(R.id.button2).performClick();
		assertTrue(shown(question, R.id.tv_correct));
	}
}

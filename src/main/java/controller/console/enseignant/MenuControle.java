/*
 * Runs the teacher's console menu, reading choices 0 to 3 until 0. Choices 1 and 2 open the QCM
 * and session management menus and save their data once each returns. Choice 3 opens consultation
 * of session results.
 */
package controller.console.enseignant;

import controller.Database;

import java.util.InputMismatchException;
import java.util.Scanner;

import model.Enseignant;

import view.console.enseignant.Menu;

public class MenuControle {
	private Scanner sc;
	
	private int input;
	
	public MenuControle(Database d, Enseignant e_connected) {
		boolean done = false;
		
		sc = new Scanner(System.in);
		Menu.trigger();
		
		while(!done) {
			try {
				Menu.askInput();
				askInput();
				
				if(input == 0) {
					done = true;
				} else if(input == 1){
					QCM_GestionControle qgc = new QCM_GestionControle(d, e_connected);
					qgc.updateDatabase(d);
				} else if(input == 2){
					Session_GestionControle sgc = new Session_GestionControle(d, e_connected);
					sgc.updateDatabase(d);
				} else {
					Session_ConsultationControle scc = new Session_ConsultationControle(d.getListeSessions(), d.getListeRendus());
					scc.close();
				}
			} catch(InputMismatchException e) {
				Menu.fail();
			}
		}
	}
	
	private void askInput() throws InputMismatchException {
		//On consomme la ligne même si elle n'est pas un entier
		if(!sc.hasNextInt()) {
			sc.nextLine();
			throw new InputMismatchException();
		}
		input = sc.nextInt();
		sc.nextLine();
		// The line is consumed before the range check, so the loop's catch needs no extra read.
		if(input < 0 || input > 3)
			throw new InputMismatchException();
	}
	
	public void close() {
		Menu.close();
	}
}

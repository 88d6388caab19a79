/*
 * Builds a new promotion from console input inside its constructor: a libellé, then students
 * picked from a copy of the student list that Promo_GestionControle passes in. addToDatabase then
 * creates the Promotion and adds it to the promotion handler.
 */
package controller.console.administrateur;

import java.util.ArrayList;
import java.util.Scanner;

import model.Eleve;
import model.Promotion;
import model.list.HandlerPromotions;

import view.console.administrateur.Promo_Creation;

public class Promo_CreationControle {
	
	private class InputDone extends Exception {
		private static final long serialVersionUID = 1L;};
		
	private Scanner sc;
	/**
	 * Holds the remaining candidates only. A chosen student leaves this list, so the same student
	 * cannot be added twice.
	 */
	private ArrayList<Eleve> choice_list = new ArrayList<>();
	private String libelle;
	private ArrayList<Eleve> eleves = new ArrayList<>();
	
	public Promo_CreationControle(ArrayList<Eleve> liste_eleves) {
		this.choice_list.addAll(liste_eleves);
		this.sc = new Scanner(System.in);
		boolean done = false;
		Promo_Creation.trigger();
		
		Promo_Creation.askLibelle();
		askLibelle();
		
		while(!done) {
			try {
				Promo_Creation.askEleves(this.choice_list);
				Promo_Creation.currentEleves(this.eleves);
				askEleves();
			}
			catch(NumberFormatException e) {
				Promo_Creation.fail(-1*this.eleves.size(), this.choice_list.size());
			}
			catch(InputDone e) {
				done = true;
			}
		}
	}
	
	private void askLibelle() {
		String input = sc.nextLine();
		this.libelle = input;
	}
	
	/**
	 * A positive n moves candidate n (1-based) into eleves, a negative -k moves student k of
	 * eleves back to the candidates, and 0 ends. With two students chosen, -2 becomes -1, then 1,
	 * which removes the second student; -3 is below -eleves.size() and is reported like a
	 * non-number.
	 */
	private void askEleves() throws NumberFormatException, InputDone {
		String str_input = sc.nextLine();
		int input = Integer.parseInt(str_input);
		if(input < -1*this.eleves.size() || input > this.choice_list.size())
			throw new NumberFormatException();
		else if(input > 0) {
			input--;
			this.eleves.add(this.choice_list.get(input));
			Promo_Creation.addEleve(this.choice_list.get(input));
			this.choice_list.remove(input);
		}
		else if(input < 0) {
			input++;
			input*=-1;
			this.choice_list.add(this.eleves.get(input));
			Promo_Creation.removeEleve(this.eleves.get(input));
			this.eleves.remove(input);
		}
		else {
			throw new InputDone();
		}
	}
	
	public void addToDatabase(HandlerPromotions hPromo) {
		Promotion p = new Promotion(this.libelle, this.eleves);
		hPromo.addListe(p);
		Promo_Creation.addPromo(p);
	}

}

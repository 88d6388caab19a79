package controller.console.administrateur;

import java.util.ArrayList;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Eleve;
import model.Promotion;
import model.list.HandlerPromotions;

import view.console.administrateur.Promo_Modification;

/**
 * Classe contrôleur principale du module "Modification d'une Promotion"
 * Elle s'occupe 
 * <ul>
 * <li>de la réception des entrées de l'utilisateur</li>
 * <li>du traitement de ces entrées sur les objets du modèle</li>
 * <li>d'envoyer l'affichage avec les données nouvellement modifiées à la classe de
 * vue associée à cette classe</li>
 * </ul>
 *
 * @see Promo_Modification
 *
 */
public class Promo_ModificationControle {
		
	/** The sc. */
	private Scanner sc;
	
	/** The choice list. */
	private ArrayList<Eleve> choice_list = new ArrayList<>();

	
	/** The liste promotions. */
	private ArrayList<Promotion> liste_promotions;
	
	/** The p. */
	private Promotion p;
	
	/**
	 * The Class InputDone.
	 * @see Promo_Modification#fail(int,int)
	 */
	private class InputDone extends Exception{
		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * The Class PromoNotFound.
	 */
	private class PromoNotFound extends Exception{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Constructs a brand new Controleur.
	 * Cette classe s'occupe de la méthode main qui va s'occuper
	 * de toutes les actions et interactions
	 * Il contient notamment :
	 * <ul>
	 * <li>une liste des promotions choisissables</li>
	 * <li>un système d'exceptions et de traitements des entrées de l'utilisateur</li>
	 * <li>etc...</li>
	 * </ul>
	 *
	 * @param liste_promotions the liste promotions, The array of all promotions to edit
	 * @param liste_eleves the liste eleves, The array of all students
	 */
	public Promo_ModificationControle(ArrayList<Promotion> liste_promotions,
			ArrayList<Eleve> liste_eleves){
		this.liste_promotions = liste_promotions;
		//déclaration des variables locales
		boolean done = false;
		
		//main
		this.sc = new Scanner(System.in);
		Promo_Modification.trigger();
		
		// Each pass refills choice_list with every student, so removals made while editing one
		// promotion do not carry over to the next one picked.
		while(!done) {
			choice_list.clear();
			choice_list.addAll(liste_eleves);
			Promo_Modification.showPromotions(this.liste_promotions);
			try {
				// getPromotion throws InputDone on 0, InputMismatchException for a number outside
				// 0..size, and PromoNotFound when a name matches nothing.
				getPromotion();
				editPromotion();
			}catch(InputMismatchException e) {
				Promo_Modification.fail(0, this.liste_promotions.size());
			}catch(PromoNotFound e) {
				Promo_Modification.failLibelle();
			}catch(InputDone e) {done=true;}
		}

	}
	
	
	/**
	 * Gets the promotion.
	 *
	 * @throws InputMismatchException the input mismatch exception
	 * @throws PromoNotFound the promotion not found
	 * @throws InputDone the input done
	 */
	private void getPromotion() throws InputMismatchException,
		PromoNotFound, InputDone{
		// Reading the whole line leaves no newline behind for the next prompt. 0 quits, 1..size
		// picks by position in the 1-based list shown, and any non-numeric text is looked up as a
		// libellé.
		String str_input = sc.nextLine();
		try {
			int input = Integer.parseInt(str_input);
			if(input<0 || input>liste_promotions.size()) {
				throw new InputMismatchException();
			}else if(input==0) {
				throw new InputDone();
			}
			p = this.liste_promotions.get(input-1);
		}catch(NumberFormatException e){
			// Non-numeric input is treated as a name; null means no promotion matched.
			p = HandlerPromotions.getPromotion(str_input, liste_promotions);
			if(p==null) {
				throw new PromoNotFound();
			}
		}
	}
	
	/**
	 * Edits the promotion.
	 */
	private void editPromotion() {
		boolean done = false;
		
		// Students already in p are taken out of the choices so the same student cannot be added
		// twice.
		for(int i=0;i<p.getListeEleves().size();i++) {
			this.choice_list.remove(p.getListeEleves().get(i));
		}
		
		while(!done) {
			try {
				Promo_Modification.askField(p);
				askField();
			}catch(InputDone e) {
				done=true;
			}catch(InputMismatchException e) {
				// When nextInt rejects a non-integer token it leaves it unread; this drops that
				// line so the next prompt does not fail on it again.
				sc.nextLine();
				Promo_Modification.fail(0,2);
			}
		}
	}
	
	/**
	 * Sets the field.
	 *
	 * @throws InputDone the input done
	 * @throws InputMismatchException the input mismatch exception
	 */
	private void askField() throws InputDone,
		InputMismatchException {
		
		// Menu: 0 goes back, 1 renames, 2 edits the students. The nextLine after the range check
		// consumes the rest of the line; an out-of-range number leaves it to the caller's catch.
		int input = sc.nextInt();
		if(input<0 || input>2) {
			throw new InputMismatchException();
		}
		sc.nextLine();
		if(input==0){
			throw new InputDone();
		}else if(input==1) {
			Promo_Modification.askLibelle();
			this.editLibelle();
		}else if(input==2) {
			boolean done = false;
			while(!done) {
				try {
					Promo_Modification.askEleves(this.choice_list);
					Promo_Modification.currentEleves(p.getListeEleves());
					this.editEleves();
				}catch(InputDone e) {
					done=true;
				}catch(NumberFormatException e) {
					// Reports the accepted range, from minus the promotion size up to the number
					// of choices, e.g. -3..7.
					Promo_Modification.fail(
							p.getListeEleves().size()*-1, this.choice_list.size());
				}
			}
		}

	}
	
	/**
	 * Edits the libelle.
	 */
	private void editLibelle() {
		String input = sc.nextLine();
		p.setLibelle(input);
	}
	
	/**
	 * Edits the eleves.
	 *
	 * @throws InputDone the input done
	 * @throws NumberFormatException the number format exception
	 */
	private void editEleves() throws InputDone,
		NumberFormatException {
		
		//on s'occupe des entrées matriciels dans ce bloc
		String str_input = sc.nextLine();
		// Changes go into the list returned by getListeEleves; no setter is called afterwards.
		ArrayList<Eleve> eleves = p.getListeEleves();
		
		// Signed choice: n > 0 moves choice n into the promotion, -k moves the k-th current
		// student back to the choices, 0 finishes. Text that is not a number throws
		// NumberFormatException, handled like an out-of-range value.
		int input = Integer.parseInt(str_input);
		if(input<-1*eleves.size() || input>this.choice_list.size()) {
			throw new NumberFormatException();
		}else {
			if(input>0) {
				input -= 1;
				// The element is read before remove(input) shifts the indices.
				eleves.add(this.choice_list.get(input));
				Promo_Modification.addEleve(this.choice_list.get(input));
				this.choice_list.remove(input);
			}else {
				if(input>=0) {throw new InputDone();}
				// Turns -k into index k-1: -1 gives 0, -3 gives 2.
				input += 1;
				input *= -1;
				
				// The student is read and shown before being removed by index.
				this.choice_list.add(eleves.get(input));
				Promo_Modification.removeEleve(eleves.get(input));
				eleves.remove(input);
			}
		}
	}
	
	/**
	 * Update database.
	 */
	public void updateDatabase(){
		Promo_Modification.updateDatabase();
	}
}
